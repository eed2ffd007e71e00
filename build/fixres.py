#!/usr/bin/env python3
"""Copies each library's res/ to <out>/<lib>/ with aapt2-only syntax rewritten for aapt 1.

Usage: fixres.py <out dir> <aar dir>...   (an aar dir holds res/, AndroidManifest.xml, R.txt)
Prints the copies, one a line, in the order given. The rewrites:
  id     <id name="x"/>                      -> <item type="id" name="x"/>
  fmt    <attr name="android:x" format="y"/> -> <attr name="android:x"/>
  fwdid  values/zz_aapt1_ids.xml declares every @+id/ and @id/ of the library up front
  frac   <dimen name="x">30%</dimen>         -> <item type="dimen" name="x">30%</item>
  macro  @macro/x is replaced by the macro's value; <macro> definitions are dropped
A copy is redone only when its res/ changed (file count, sizes or times) or this script did.
"""
import hashlib, os, re, shutil, sys

ID_TAG = re.compile(r"<id(\s[^>]*?)/>|<id(\s[^>]*?)>\s*</id>")
ATTR_TAG = re.compile(r"<attr\s[^>]*>")
FORMAT = re.compile(r'\s+format="[^"]*"')
FRAC = re.compile(r"<dimen(\s[^>]*)>([^<]*%\s*)</dimen>")
MACRO_DEF = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
MACRO_USE = re.compile(r"@macro/([\w.]+)")
IDS = re.compile(r'(?<![\w:*])@\+?id/([\w.]+)')
VALUE_IDS = re.compile(r'<item\s+(?:type="id"\s+name="([\w.]+)"|name="([\w.]+)"\s+type="id")')


def signature(res):
    h = hashlib.sha1(open(__file__, "rb").read())
    for root, dirs, files in os.walk(res):
        dirs.sort()
        for f in sorted(files):
            st = os.stat(os.path.join(root, f))
            h.update(("%s/%s %d %d\n" % (root, f, st.st_size, st.st_mtime_ns)).encode())
    return h.hexdigest()


def fix(res, out):
    macros, texts = {}, {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                path = os.path.join(root, f)
                with open(path, encoding="utf-8") as fh:
                    texts[path] = fh.read()
                if os.path.basename(root).startswith("values"):
                    for m in MACRO_DEF.finditer(texts[path]):
                        macros[m.group(1)] = m.group(2).strip()

    def macro(m):
        value = macros[m.group(1)]
        return MACRO_USE.sub(macro, value)

    ids, declared = set(), set()
    for root, _, files in os.walk(res):
        rel = os.path.relpath(root, res)
        os.makedirs(os.path.join(out, rel), exist_ok=True)
        for f in files:
            src, dst = os.path.join(root, f), os.path.join(out, rel, f)
            text = texts.get(src)
            if text is None:
                try:
                    os.link(src, dst)
                except OSError:
                    shutil.copyfile(src, dst)
                continue
            new = MACRO_USE.sub(macro, text) if macros else text
            if rel.split(os.sep)[0].startswith("values"):
                new = MACRO_DEF.sub("", new)
                new = ID_TAG.sub(lambda m: '<item type="id"%s/>' % (m.group(1) or m.group(2)), new)
                new = ATTR_TAG.sub(lambda m: FORMAT.sub("", m.group(0)) if 'name="android:' in m.group(0)
                                   else m.group(0), new)
                new = FRAC.sub(r'<item type="dimen"\1>\2</item>', new)
                if rel == "values":
                    declared.update(a or b for a, b in VALUE_IDS.findall(new))
            ids.update(IDS.findall(new))
            with open(dst, "w", encoding="utf-8") as fh:
                fh.write(new)
    ids -= declared
    if ids:
        os.makedirs(os.path.join(out, "values"), exist_ok=True)
        with open(os.path.join(out, "values", "zz_aapt1_ids.xml"), "w") as fh:
            fh.write("<resources>\n%s</resources>\n" % "".join(
                '    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))


def main():
    out, aars = sys.argv[1], sys.argv[2:]
    os.makedirs(out, exist_ok=True)
    keep = set()
    for aar in aars:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        name = re.sub(r"-aar$", "", os.path.basename(os.path.normpath(aar)))
        keep.add(name)
        dst, stamp = os.path.join(out, name), os.path.join(out, name + ".stamp")
        sig = signature(res)
        if not (os.path.isfile(stamp) and open(stamp).read() == sig and os.path.isdir(dst)):
            shutil.rmtree(dst, ignore_errors=True)
            fix(res, dst)
            with open(stamp, "w") as fh:
                fh.write(sig)
        print(dst)
    for f in os.listdir(out):
        if re.sub(r"\.stamp$", "", f) not in keep:
            p = os.path.join(out, f)
            shutil.rmtree(p) if os.path.isdir(p) else os.remove(p)


if __name__ == "__main__":
    main()
