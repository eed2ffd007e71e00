#!/usr/bin/env python3
"""Copies the files of src/main/java that build/sources.txt lists into the given folder,
which the app module compiles. A file is brought into the build by adding its path here."""
import os, shutil, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
out = sys.argv[1]
wanted = set()
with open(os.path.join(root, "build", "sources.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            wanted.add(line)
have = set()
for dp, dn, fn in os.walk(out):
    for name in fn:
        have.add(os.path.relpath(os.path.join(dp, name), out))
for rel in have - wanted:
    os.remove(os.path.join(out, rel))
for rel in sorted(wanted):
    src = os.path.join(root, "src", "main", "java", rel)
    dst = os.path.join(out, rel)
    if rel in have and os.path.getmtime(dst) >= os.path.getmtime(src):
        continue
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    shutil.copy2(src, dst)
