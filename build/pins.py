#!/usr/bin/env python3
"""One round of pinning for the libs module (run by build/update-pins.sh).

Reads the verbose dependency tree (libs/target/tree.txt) or, when Maven could not build it, the
'Could not resolve version conflict' message in the Maven log, and
 * pins each library (each AndroidX family: one version for a group or a KMP -jvm/-android/-ktx split)
   at the highest version requested, as Gradle would (Maven takes the nearest);
 * finds AARs that a POM names without <type>aar</type> (Maven would ask for a .jar that does not exist):
   excludes them from that POM's dependency by a managed exclusion and adds them to libs/deps.txt as aar.
Pins and exclusions live between the PINS markers of ../pom.xml; pins written above the markers by hand win.
Exit status 0: nothing changed; 3: something changed (run another round)."""
import os, re, sys, pathlib

ROOT = pathlib.Path(__file__).resolve().parent.parent
POM, DEPS = ROOT / "pom.xml", ROOT / "libs/deps.txt"
REPO = pathlib.Path(os.environ.get("M2_REPO", pathlib.Path.home() / ".m2/repository"))
BEGIN, END = "<!-- PINS:", "<!-- /PINS -->"
SAME_VERSION_GROUPS = {"androidx.lifecycle", "androidx.navigation", "androidx.room", "androidx.work",
                       "androidx.fragment", "androidx.activity", "androidx.savedstate", "androidx.appcompat",
                       "androidx.collection", "androidx.arch.core", "androidx.emoji2", "androidx.sqlite",
                       "androidx.paging", "androidx.datastore"}
UNTYPED = "# untyped AARs"
NEVER = {("org.jetbrains.kotlin", "kotlin-stdlib-common")}  # no jar at 2.x


def vkey(v):
    out = []
    for t in re.findall(r"\d+|[A-Za-z]+", v):
        out.append((1, int(t), "") if t.isdigit() else (0, 0, t.lower()))
    return out + [(0.5, 0, "")]


def family(g, a):
    if g in SAME_VERSION_GROUPS:
        return g
    base = re.sub(r"-(jvm|android)$", "", a)
    if g.startswith("androidx."):
        base = re.sub(r"-ktx$", "", base)
    return g + ":" + base


ENTRY = re.compile(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>([^<]+)</version>"
                   r"(?:<type>([^<]+)</type>)?(?:<exclusions>(.*?)</exclusions>)?</dependency>")
EXCL = re.compile(r"<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId>")


def read_pom():
    text = POM.read_text()
    i, j = text.index(BEGIN), text.index(END)
    i = text.index("\n", i) + 1
    hand = {(m[0], m[1]) for m in ENTRY.findall(text[:i])}
    pins, types, excl = {}, {}, {}
    for m in ENTRY.findall(text[i:j]):
        g, a, v, t, ex = m
        t = t or "jar"
        pins[(g, a)] = v
        types.setdefault((g, a), set()).add(t)
        for eg, ea in EXCL.findall(ex):
            excl.setdefault((g, a, t), set()).add((eg, ea))
    return text, i, j, hand, pins, types, excl


def write_pom(text, i, j, pins, types, excl, hand):
    lines = []
    for (g, a) in sorted(pins):
        for t in sorted(types.get((g, a), {"jar"})):
            d = "      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>" % (g, a, pins[(g, a)])
            if t != "jar":
                d += "<type>%s</type>" % t
            ex = sorted(excl.get((g, a, t), ()))
            if ex:
                d += "<exclusions>" + "".join("<exclusion><groupId>%s</groupId><artifactId>%s</artifactId></exclusion>" % e
                                              for e in ex) + "</exclusions>"
            lines.append(d + "</dependency>\n")
    POM.write_text(text[:i] + "".join(lines) + "      " + text[j:])


NODE = re.compile(r"^([| +\\-]*)\(?([\w.\-]+):([\w.\-]+):(\w+)(?::([\w.\-]+))?:([^:\s()]+):(\w+)(.*)$")


def parse_tree(path):
    """-> list of (depth, g, a, type, version, requested versions, omitted?)"""
    nodes = []
    for line in path.read_text().splitlines():
        m = NODE.match(line)
        if not m:
            continue
        prefix, g, a, t, clf, v, scope, rest = m.groups()
        if clf and not v:
            continue
        depth = len(prefix) // 3
        req = {v}
        for r in re.findall(r"(?:version managed from|omitted for conflict with) (\[[^\]]*\]|[^\s;,)]+)", rest):
            if "," not in r:  # a range [a,b) is no version asked for
                req.add(r.strip("[]"))
        nodes.append((depth, g, a, t, v, req, line.lstrip("| +\\-").startswith("(")))
    return nodes


def packaging(g, a, v):
    p = REPO / g.replace(".", "/") / a / v / ("%s-%s.pom" % (a, v))
    if not p.exists():  # that version's POM is not served: ask another version of it
        p = next(iter(sorted((REPO / g.replace(".", "/") / a).glob("*/%s-*.pom" % a))), None)
        if not p:
            return None
    m = re.search(r"<packaging>\s*([\w.\-]+)\s*</packaging>", p.read_text(errors="replace"))
    return m.group(1) if m else "jar"


def kind(g, a, v, seen):
    p = packaging(g, a, v)
    return "aar" if p == "aar" else ("jar" if p else seen)


def main():
    tree, log = ROOT / "libs/target/tree.txt", pathlib.Path(sys.argv[1]) if len(sys.argv) > 1 else None
    text, i, j, hand, pins, types, excl = read_pom()
    for k in hand & set(pins):  # a pin by hand replaces the generated one
        del pins[k]
    before = (dict(pins), {k: set(s) for k, s in types.items()}, {k: set(s) for k, s in excl.items()})
    deps_text = DEPS.read_text()
    declared = {}
    for l in deps_text.splitlines():
        f = l.strip().split(":")
        if len(f) >= 4 and not l.startswith("#"):
            declared[(f[0], f[1])] = f[2]
    want = {}  # (g,a) -> highest version asked for

    def ask(g, a, v, t):
        if (g, a) in hand or (g, a) in NEVER:
            return
        if (g, a) not in want or vkey(v) > vkey(want[(g, a)]):
            want[(g, a)] = v

    new_aars = []
    conflict = log and log.exists() and "Could not resolve version conflict" in log.read_text()
    if conflict:
        for g, a, t, lo, hi in re.findall(r"([\w.\-]+):([\w.\-]+):(\w+):\[([^,\]]*),([^\]]*)\]", log.read_text()):
            ask(g, a, hi or lo, t)
    else:
        nodes = parse_tree(tree)
        stack = []
        for depth, g, a, t, v, req, omitted in nodes:
            del stack[depth - 1:]
            stack.append((g, a, t, v))
            for r in req:
                ask(g, a, r, t)
            if t == "jar" and packaging(g, a, v) == "aar" and depth >= 2:
                pg, pa, pt, pv = stack[-2]
                if (pg, pa) in hand:
                    print("add to the hand pin of %s:%s the exclusion of %s:%s" % (pg, pa, g, a))
                else:
                    excl.setdefault((pg, pa, kind(pg, pa, pv, pt)), set()).add((g, a))
                    pins.setdefault((pg, pa), pv)
                if (g, a) not in declared and (g, a) not in [x[:2] for x in new_aars]:
                    new_aars.append((g, a, v))
            if t == "jar" and packaging(g, a, v) == "aar" and depth == 1:
                print("declared as jar but is an AAR: %s:%s" % (g, a))
    # families: one version, the highest, for every member seen
    fam = {}
    for (g, a), v in list(want.items()) + list(pins.items()):
        f = family(g, a)
        if f not in fam or vkey(v) > vkey(fam[f]):
            fam[f] = v
    seen_versions = {}
    if not conflict:
        for depth, g, a, t, v, req, omitted in parse_tree(tree):
            seen_versions.setdefault(family(g, a), set()).update(req)
    for (g, a) in list(want) + list(pins):
        if (g, a) in hand or (g, a) in NEVER:
            continue
        f = family(g, a)
        if conflict or (g, a) in pins or len(seen_versions.get(f, ())) > 1:
            pins[(g, a)] = fam[f]
    # a direct dependency's own version wins over the pins: raise the ones this script added, report the rest
    head, sep, added = deps_text.partition(UNTYPED)
    for (g, a), v in declared.items():
        if (g, a) in pins and vkey(pins[(g, a)]) > vkey(v):
            old = "%s:%s:%s:" % (g, a, v)
            if old in added:
                added = added.replace(old, "%s:%s:%s:" % (g, a, pins[(g, a)]))
            else:
                print("libs/deps.txt asks for %s:%s:%s but %s is asked for: raise it there" % (g, a, v, pins[(g, a)]))
    deps_text = head + sep + added
    # one entry per library, of its own type: a jar-typed name of an AAR is excluded where it occurs
    for (g, a), v in pins.items():
        types[(g, a)] = {kind(g, a, v, "jar")}
    excl = {k: s for k, s in excl.items() if k[2] in types.get(k[:2], ())}
    write_pom(text, i, j, pins, types, excl, hand)
    new_aars = [(g, a, pins.get((g, a), v)) for g, a, v in new_aars]
    new_deps = deps_text.rstrip("\n") + "\n" + "".join("%s:%s:%s:aar\n" % x for x in new_aars)
    deps_changed = new_deps != DEPS.read_text()
    DEPS.write_text(new_deps)
    if new_aars:
        print("untyped AARs added to libs/deps.txt:", " ".join("%s:%s" % x[:2] for x in new_aars))
    after = (pins, types, excl)
    changed = deps_changed or after != before
    if os.environ.get("PINS_DEBUG"):
        for x, y in zip(before, after):
            for k in set(x) | set(y):
                if x.get(k) != y.get(k):
                    print("  changed", k, x.get(k), "->", y.get(k))
    print("pins: %d entries%s" % (len(pins), ", changed" if changed else ", unchanged"))
    sys.exit(3 if changed else 0)


if __name__ == "__main__":
    main()
