#!/bin/bash
# Resources of the app with Debian's aapt 1 and API 29 framework-res.
# Usage: bash build/aapt.sh <app target dir> <repo root> <android-all jar>
# Libraries: every <repo root>/libs/target/aar/<a>-<v>-aar/ (res/, AndroidManifest.xml, R.txt);
# AAPT_AAR_DIR overrides that directory.
# Writes, under the target dir:
#   aapt/resources.apk, aapt/R.txt                 linked resources (aapt/fwext, aapt/res: inputs made here)
#   generated-sources/r                            R.java of the libraries and of the code's own R packages
#   generated-sources/synthetic                    kotlinx.android.synthetic accessors of src/main/res/layout*
#   generated-test-resources/com/android/tools/test_config.properties   for Robolectric
# framework-ext, the res copies and the link are redone only when their inputs change; the R and
# synthetic sources are rewritten only where their text changes.
set -euo pipefail
shopt -s nullglob

BUILD=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$1"
TARGET=$(cd "$1" && pwd)
ROOT=$(cd "$2" && pwd)
JAR=$3
AARS=${AAPT_AAR_DIR:-$ROOT/libs/target/aar}
MANIFEST=$ROOT/src/main/AndroidManifest.xml
RES=$ROOT/src/main/res
OUT=$TARGET/aapt
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$OUT/fwext"

# 1. framework resources that API 29 lacks (cached: its inputs never change)
python3 "$BUILD/gen-fw-ext.py" "$OUT/fwext" "$JAR" "$FW"

# 2. aapt 1 copies of the libraries' res
LIBS=("$AARS"/*-aar)
python3 "$BUILD/fixres.py" "$OUT/res" "${LIBS[@]}" >"$OUT/libres.txt"
mapfile -t LIBRES <"$OUT/libres.txt"

# 3. link, unless nothing it reads changed
stamp() {
  { cat "$MANIFEST" "$OUT"/res/*.stamp "$BUILD/aapt.sh"; find "$RES" "$ROOT/src/main/assets" -type f -printf '%p %s %T@\n' 2>/dev/null | sort; } | sha1sum
}
STAMP=$(stamp)
if [[ ! -f $OUT/resources.apk || ! -f $OUT/R.txt || $STAMP != "$(cat "$OUT/link.stamp" 2>/dev/null)" ]]; then
  rm -f "$OUT/link.stamp"
  ARGS=(-S "$RES")
  for r in "${LIBRES[@]}"; do ARGS+=(-S "$r"); done
  # assets: the libraries' (threetenabp's time-zone data, ...), then the app's own over them
  rm -rf "$OUT/assets"
  mkdir -p "$OUT/assets"
  for a in "${LIBS[@]}" "$ROOT/src/main"; do [[ -d $a/assets ]] && cp -r "$a/assets/." "$OUT/assets/"; done
  [[ -n $(ls -A "$OUT/assets") ]] && ARGS+=(-A "$OUT/assets")
  rm -rf "$OUT/rjava"
  mkdir -p "$OUT/rjava"
  if ! aapt package -f --auto-add-overlay -M "$MANIFEST" "${ARGS[@]}" -I "$FW" -I "$OUT/fwext/framework-ext.apk" \
      --min-sdk-version 21 --target-sdk-version 34 -m -J "$OUT/rjava" --output-text-symbols "$OUT" \
      -F "$OUT/resources.apk" >"$OUT/aapt.log" 2>&1; then
    grep -vE '^(ResourceType W|warning:|\s*$)| warning: ' "$OUT/aapt.log" | head -50 >&2
    echo "aapt failed; full log: $OUT/aapt.log" >&2
    exit 1
  fi
  echo "$STAMP" >"$OUT/link.stamp"
fi

# 4. R.java: libraries from their R.txt, own R packages from the sources' references
python3 "$BUILD/gen-lib-r.py" "$OUT/R.txt" "$TARGET/generated-sources/r" "$MANIFEST" "$RES" "$ROOT/src/main/java" "${LIBS[@]}"

# 5. kotlinx.android.synthetic accessors
python3 "$BUILD/gen-synthetic.py" "$RES" "$TARGET/generated-sources/synthetic" "$MANIFEST"

# 6. where Robolectric finds the resources
CONF=$TARGET/generated-test-resources/com/android/tools
mkdir -p "$CONF"
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS=$(printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s' \
  "$OUT/resources.apk" "$MANIFEST" "$PKG")
if [[ $PROPS != "$(cat "$CONF/test_config.properties" 2>/dev/null)" ]]; then
  echo "$PROPS" >"$CONF/test_config.properties"
fi
