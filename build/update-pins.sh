#!/bin/bash
# Regenerates libs/pom.xml and the PINS block of pom.xml until the libs module's dependency tree is
# stable (build/pins.py says what each round changed). Usage: bash build/update-pins.sh [max rounds]
set -u
cd "$(dirname "$0")/.."
for round in $(seq 1 "${1:-10}"); do
  python3 build/gen-libs-pom.py
  rm -f libs/target/tree.txt
  mkdir -p libs/target
  mvn -B -q -pl libs dependency:tree -Dverbose -DoutputFile=target/tree.txt > libs/target/tree.log 2>&1
  if [ ! -s libs/target/tree.txt ] && ! grep -q 'Could not resolve version conflict' libs/target/tree.log; then
    cat libs/target/tree.log; exit 1
  fi
  echo "round $round"
  python3 build/pins.py libs/target/tree.log; rc=$?
  [ $rc = 0 ] && { python3 build/gen-libs-pom.py; echo "stable"; exit 0; }
  [ $rc = 3 ] || exit $rc
done
echo "not stable after ${1:-10} rounds"; exit 1
