#!/usr/bin/env python3
"""Builds framework-ext.apk: the public framework resources that API 29's framework-res.apk lacks.

Usage: gen-fw-ext.py <out dir> <android-all jar> [framework-res.apk]
Reads the android.R$<type> constants of android-all (class files parsed here) and the public names
of framework-res.apk (`aapt dump resources`), then writes the missing ones as a package named
`android` whose res/values/public.xml pins their real ids, and packs it with `aapt package -x`.
Passed as a second -I, it lets aapt 1 accept android:lStar, @android:color/system_* and the like.
Attrs get their format from android-all's resources.arsc (enum and flags attrs take integers only).
"""
import hashlib, os, re, struct, subprocess, sys, zipfile
from xml.sax.saxutils import escape

FW = "/usr/share/android-framework-res/framework-res.apk"
ANY = "reference|string|color|dimension|boolean|integer|float|fraction"
FORMATS = ((1, "reference"), (2, "string"), (4, "integer"), (8, "boolean"), (0x10, "color"),
           (0x20, "float"), (0x40, "dimension"), (0x80, "fraction"))


def attr_format(mask):
    """aapt format string for an attr type mask; enum/flags become integer (names are not kept)."""
    if mask & 0xffff == 0xffff:
        return ANY
    if mask & 0x30000:
        mask |= 4
    return "|".join(f for bit, f in FORMATS if mask & bit) or ANY


def class_int_constants(data):
    """{field name: int value} of the static final int fields of one class file."""
    pos, pool = 10, [None]
    count = struct.unpack(">H", data[8:10])[0]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            pool.append(data[pos + 3:pos + 3 + n].decode("utf-8", "replace"))
            pos += 3 + n
        elif tag in (3, 4):
            pool.append(struct.unpack(">i", data[pos + 1:pos + 5])[0]); pos += 5
        elif tag in (5, 6):
            pool += [None, None]; pos += 9; i += 1
        elif tag in (7, 8, 16, 19, 20):
            pool.append(None); pos += 3
        elif tag == 15:
            pool.append(None); pos += 4
        else:  # 9 10 11 12 17 18
            pool.append(None); pos += 5
        i += 1
    pos += 6
    pos += 2 + 2 * struct.unpack(">H", data[pos:pos + 2])[0]
    out = {}
    nfields, pos = struct.unpack(">H", data[pos:pos + 2])[0], pos + 2
    for _ in range(nfields):
        _, name, desc, nattr = struct.unpack(">HHHH", data[pos:pos + 8])
        pos += 8
        for _ in range(nattr):
            an, alen = struct.unpack(">HI", data[pos:pos + 6])
            if pool[an] == "ConstantValue" and pool[desc] == "I":
                out[pool[name]] = pool[struct.unpack(">H", data[pos + 6:pos + 8])[0]]
            pos += 6 + alen
    return out


def attr_formats(arsc):
    """{attr name: format mask} from the default-config attr entries of an arsc (package 0x01)."""
    def pool(off):
        _, hs, _, n, _, flags, start, _ = struct.unpack_from("<HHIIIIII", arsc, off)
        offs = struct.unpack_from("<%dI" % n, arsc, off + hs)
        out, utf8 = [], flags & 0x100
        for o in offs:
            p = off + start + o
            if utf8:
                p += 2 if arsc[p] & 0x80 else 1
                n8 = arsc[p]; p += 1
                if n8 & 0x80:
                    n8 = ((n8 & 0x7f) << 8) | arsc[p]; p += 1
                out.append(arsc[p:p + n8].decode("utf-8", "replace"))
            else:
                n16 = struct.unpack_from("<H", arsc, p)[0]; p += 2
                if n16 & 0x8000:
                    n16 = ((n16 & 0x7fff) << 16) | struct.unpack_from("<H", arsc, p)[0]; p += 2
                out.append(arsc[p:p + 2 * n16].decode("utf-16-le", "replace"))
        return out
    _, hs, _, _ = struct.unpack_from("<HHII", arsc, 0)
    off = hs
    result = {}
    while off < len(arsc):
        ctype, chs, csize = struct.unpack_from("<HHI", arsc, off)
        if ctype == 0x0200:
            types_off, _, keys_off = struct.unpack_from("<III", arsc, off + 12 + 256)
            tnames, keys = pool(off + types_off), pool(off + keys_off)
            p, end = off + chs, off + csize
            while p < end:
                t, ths, tsize = struct.unpack_from("<HHI", arsc, p)
                if t == 0x0201:
                    tid, tflags, _, count, start = struct.unpack_from("<BBHII", arsc, p + 8)
                    cfg = arsc[p + 20:p + ths]
                    default = not any(cfg[4:])
                    if tnames[tid - 1] == "attr" and default:
                        for i in range(count):
                            if tflags & 1:
                                o = struct.unpack_from("<HH", arsc, p + ths + 4 * i)[1] * 4
                            elif tflags & 2:
                                o = struct.unpack_from("<H", arsc, p + ths + 2 * i)[0]
                                if o == 0xffff: continue
                                o *= 4
                            else:
                                o = struct.unpack_from("<I", arsc, p + ths + 4 * i)[0]
                                if o == 0xffffffff: continue
                            e = p + start + o
                            esize, eflags, key = struct.unpack_from("<HHI", arsc, e)
                            if eflags & 8 or not eflags & 1:
                                continue
                            _, n = struct.unpack_from("<II", arsc, e + 8)
                            mask = 0xffff
                            for j in range(n):
                                name, _, _, _, data = struct.unpack_from("<IHBBI", arsc, e + esize + 12 * j)
                                if name == 0x01000000:
                                    mask = data
                            result[keys[key]] = mask
                p += tsize
        off += csize
    return result


def main():
    out, jar = sys.argv[1], sys.argv[2]
    fw = sys.argv[3] if len(sys.argv) > 3 else FW
    apk = os.path.join(out, "framework-ext.apk")
    stamp = hashlib.sha1(open(__file__, "rb").read() + jar.encode() + fw.encode()).hexdigest()
    try:
        if open(apk + ".stamp").read() == stamp and os.path.exists(apk):
            return
    except OSError:
        pass
    have = set()
    dump = subprocess.run(["aapt", "dump", "resources", fw], capture_output=True, text=True, check=True).stdout
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:([^/]+)/(\S+): flags=0x([0-9a-f]+)", dump):
        if int(m.group(3), 16) & 0x40000000:
            have.add((m.group(1), m.group(2).replace(".", "_")))
    missing = []
    with zipfile.ZipFile(jar) as z:
        formats = attr_formats(z.read("resources.arsc"))
        for entry in z.namelist():
            m = re.fullmatch(r"android/R\$(\w+)\.class", entry)
            if not m or m.group(1) == "styleable":
                continue
            for name, value in class_int_constants(z.read(entry)).items():
                if (m.group(1), name) not in have:
                    # R fields spell a style's dots as underscores; public style names have no "_"
                    missing.append((m.group(1), name.replace("_", ".") if m.group(1) == "style" else name, value))
    missing.sort(key=lambda r: r[2])
    res = os.path.join(out, "src", "res", "values")
    os.makedirs(res, exist_ok=True)
    public, values = [], []
    for rtype, name, rid in missing:
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (rtype, name, rid))
        if rtype == "attr":
            values.append('<attr name="%s" format="%s"/>' % (name, attr_format(formats.get(name, 0xffff))))
        elif rtype == "style":
            values.append('<style name="%s" parent=""/>' % name)
        elif rtype == "string":
            values.append('<string name="%s">%s</string>' % (name, escape(name)))
        elif rtype == "plurals":
            values.append('<plurals name="%s"><item quantity="other">x</item></plurals>' % name)
        elif rtype == "array":
            values.append('<array name="%s"/>' % name)
        elif rtype == "id":
            values.append('<item type="id" name="%s"/>' % name)
        else:
            value = {"color": "#ff000000", "dimen": "0dp", "bool": "false", "integer": "0",
                     "fraction": "1%"}.get(rtype, "#00000000")
            values.append('<item type="%s" name="%s">%s</item>' % (rtype, name, value))
    for fname, lines in (("public.xml", public), ("values.xml", values)):
        with open(os.path.join(res, fname), "w") as f:
            f.write("<resources>\n%s\n</resources>\n" % "\n".join(lines))
    manifest = os.path.join(out, "src", "AndroidManifest.xml")
    with open(manifest, "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", manifest, "-S", os.path.dirname(res),
                    "-F", apk + ".tmp"], check=True, stdout=subprocess.DEVNULL)
    os.replace(apk + ".tmp", apk)
    with open(apk + ".stamp", "w") as f:
        f.write(stamp)
    counts = {}
    for rtype, _, _ in missing:
        counts[rtype] = counts.get(rtype, 0) + 1
    print("framework-ext.apk: %d resources (%s)" % (len(missing),
          ", ".join("%d %s" % (n, t) for t, n in sorted(counts.items()))))


if __name__ == "__main__":
    main()
