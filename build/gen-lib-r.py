#!/usr/bin/env python3
"""Writes the R.java files: one per library package and one per R package that the code uses.

Usage: gen-lib-r.py <app R.txt> <out dir> <manifest> <res dir> <java src dir> <aar dir>...
* Library R (package from the AAR's AndroidManifest.xml): only the names of that AAR's R.txt, with
  the values of the app's R.txt, as non-final fields (as AGP writes them for libraries).
* Own R (the manifest's package, every `import x.R`, `x.R.type.name`, and the package of each file
  that says `R.` without importing an R): `static final` fields for every resource of the
  app's res dir, plus each other resource that the sources name as `R.<type>.<name>`.
  Names that exist nowhere stay absent, so the compiler reports them.
Only changed files are rewritten; R.java files no longer produced are deleted.
"""
import os, re, sys
from collections import defaultdict

TYPES = ("anim animator array attr bool color dimen drawable font fraction id integer interpolator layout "
         "menu mipmap navigation plurals raw string style styleable transition xml").split()
T = "|".join(TYPES)
FILE_TYPES = {"anim", "animator", "color", "drawable", "font", "interpolator", "layout", "menu",
              "mipmap", "navigation", "raw", "transition", "xml"}
VALUE_TAGS = {"string-array": "array", "integer-array": "array", "array": "array", "plurals": "plurals",
              "declare-styleable": "styleable", "eat-comment": None, "public": None, "skip": None}
PACKAGE = re.compile(r"^\s*package\s+([\w.]+)", re.M)
IMPORT_R = re.compile(r"^\s*import\s+([\w.]+)\.R(?:\.(%s))?(?:\s+as\s+(\w+))?\s*;?\s*$" % T, re.M)
FQN_R = re.compile(r"(?<![\w.])((?:[a-z_]\w*\.)+)R\.(?:%s)\b" % T)
BARE_R = re.compile(r"(?<![\w.])R\.(?:%s)\b" % T)
REF = r"(?<![\w.])%s\.(%s)\.(\w+)"


def read_rtxt(path):
    """[(type, name, java type, value)] in file order."""
    rows = []
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                rows.append((parts[1], parts[2], parts[0], parts[3].strip()))
    return rows


def manifest_package(path):
    try:
        m = re.search(r'<manifest\b[^>]*?\bpackage="([^"]+)"', open(path, errors="replace").read(), re.S)
    except OSError:
        return None
    return m and m.group(1)


def own_names(res):
    """{(type, name)} declared by the app's res dir."""
    names = set()
    for root, _, files in os.walk(res):
        d = os.path.basename(root)
        kind = d.split("-")[0]
        for f in files:
            path = os.path.join(root, f)
            text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
            ids = re.findall(r'"@\+id/([\w.]+)"|android:id="@id/([\w.]+)"', text)
            names.update(("id", a or b) for a, b in ids)
            if kind == "values":
                text = re.sub(r"^.*?<resources\b[^>]*>|</resources>.*$", "", text, flags=re.S)
                for tag, attrs, body in re.findall(r"<([\w-]+)\s([^>]*?)(?:/>|>(.*?)</\1>)", text, re.S):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    if not name or tag in ("attr", "item", "enum", "flag") and ":" in name.group(1):
                        continue
                    rtype = re.search(r'\btype="(\w+)"', attrs) if tag == "item" else None
                    rtype = rtype.group(1) if rtype else VALUE_TAGS.get(tag, tag)
                    if rtype in TYPES:
                        names.add((rtype, name.group(1).replace(".", "_")))
                    if tag == "declare-styleable":
                        names.update(("attr", a) for a in re.findall(r'<attr\s+name="(\w+)"', body))
            elif kind in FILE_TYPES:
                names.add((kind, f.split(".")[0]))
    return names


def scan_sources(src, own_pkg):
    """(R packages the code uses, {(type, name)} it references)."""
    pkgs, refs = {own_pkg}, set()
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            if "R." not in text and ".R" not in text:
                continue
            m = PACKAGE.search(text)
            names, binds_r = ["R"], False
            for pkg, rtype, alias in IMPORT_R.findall(text):
                pkgs.add(pkg)
                if rtype:
                    refs.update((rtype, n) for n in re.findall(r"(?<![\w.])%s\.(\w+)" % rtype, text))
                elif alias:
                    names.append(alias)
                else:
                    binds_r = True
            pkgs.update(p.rstrip(".") for p in FQN_R.findall(text))
            if m and not binds_r and BARE_R.search(text):
                pkgs.add(m.group(1))
            refs.update(re.findall(r"(?<!\w)R\.(%s)\.(\w+)" % T, text))
            for n in names[1:]:
                refs.update(re.findall(REF % (n, T), text))
    pkgs.discard("android")
    return pkgs, refs


def java(pkg, rows, final):
    mod = "public static final " if final else "public static "
    by_type = defaultdict(list)
    for rtype, name, jtype, value in rows:
        by_type[rtype].append("        %s%s %s = %s;\n" % (mod, jtype, name, value))
    out = ["/* Generated by build/gen-lib-r.py from aapt's R.txt. Do not edit. */\npackage %s;\n\n"
           "public final class R {\n    private R() {}\n" % pkg]
    for rtype in sorted(by_type):
        out.append("\n    public static final class %s {\n        private %s() {}\n" % (rtype, rtype))
        out.extend(by_type[rtype])
        out.append("    }\n")
    out.append("}\n")
    return "".join(out)


def main():
    rtxt, out, manifest, res, src = sys.argv[1:6]
    aars = sys.argv[6:]
    app = read_rtxt(rtxt)
    files = {}

    lib_names = defaultdict(set)
    for aar in aars:
        pkg = manifest_package(os.path.join(aar, "AndroidManifest.xml"))
        path = os.path.join(aar, "R.txt")
        if pkg and os.path.isfile(path):
            lib_names[pkg].update((t, n) for t, n, _, _ in read_rtxt(path))
    for pkg, names in lib_names.items():
        rows = [r for r in app if (r[0], r[1]) in names]
        if rows:
            files[pkg] = java(pkg, rows, False)

    own_pkg = manifest_package(manifest)
    pkgs, refs = scan_sources(src, own_pkg)
    wanted = own_names(res) | refs
    own_styleables = {n for t, n in wanted if t == "styleable"}
    rows, parent = [], None
    for r in app:
        if r[0] == "styleable":
            if r[2] == "int[]":
                parent = r[1]
            elif parent in own_styleables and r[1].startswith(parent + "_"):
                rows.append(r)
                continue
        if (r[0], r[1]) in wanted:
            rows.append(r)
    own = [p for p in sorted(pkgs) if p not in lib_names]
    for pkg in own:
        files[pkg] = java(pkg, rows, True)

    written, changed = set(), 0
    for pkg, text in files.items():
        path = os.path.join(out, *pkg.split("."), "R.java")
        written.add(path)
        try:
            if open(path).read() == text:
                continue
        except OSError:
            pass
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "w") as f:
            f.write(text)
        changed += 1
    for root, _, fs in os.walk(out, topdown=False):
        for f in fs:
            if os.path.join(root, f) not in written:
                os.remove(os.path.join(root, f))
        if not os.listdir(root) and root != out:
            os.rmdir(root)
    if changed:
        print("R.java: %d written; %d library packages, %d own packages with %d fields"
              % (changed, len(files) - len(own), len(own), len(rows)))


if __name__ == "__main__":
    main()
