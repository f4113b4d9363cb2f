#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) with the project's basedir.
# 1. unzips every AAR that maven-dependency-plugin copied to target/aar-files
# 2. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes, or, for the
#    test-only AARs (androidx.test*), into target/test-classes: that puts them on the
#    compile and test class paths without system-scope dependencies
# 3. links src/main/res + every AAR's res/ with Debian's aapt (v1) against framework-res (API 29),
#    writing R.java for the manifest package, for $EXTRA_R_PACKAGES and for every AAR's package,
#    all with the same ids, and the resource APK target/resources.ap_ that Robolectric loads.
set -euo pipefail
BASEDIR=${1:?usage: aapt.sh BASEDIR}
OUT="$BASEDIR/target"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
EXTRA_R_PACKAGES=${EXTRA_R_PACKAGES:-}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Newer AARs are built for aapt2 and API 31+; make their values XML acceptable to aapt v1 / API 29:
#  <id name="x"/>  (savedstate, lifecycle, activity)  ->  <item type="id" name="x"/>
#  format="..." on a framework attr (android:translationX.. in constraintlayout 2.1)  ->  dropped
#  android:lStar (API 31) in a <declare-styleable> (androidx.core >= 1.7)  ->  a local attr
#    "android_lStar": aapt then still emits R.styleable.<Styleable>_android_lStar, which
#    core's classes read; it is never set, as on a device below API 31
fix_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    s{<attr\s+name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
  '
  # qualifiers past API 29 (-v30 and up) can't link against framework-res 29: drop them
  find "$1" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
  # aapt2 lets a layout name an id that nothing declares with @+id; aapt v1 wants @+id
  find "$1" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  # <macro> (aapt2 only, material >= 1.6): put each macro's value where @macro/name stands, drop the tags
  python3 - "$1" <<'PY'
import os, re, sys
files = [os.path.join(r, f) for r, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith(".xml")]
macros = {}
for f in files:
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))
if macros:
    for _ in range(5):
        macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for f in files:
        t = open(f, encoding="utf-8").read()
        n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        n = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], n)
        if n != t:
            open(f, "w", encoding="utf-8").write(n)
PY
}

# unzip is ~10x faster than 74 runs of `jar xf`; either works
x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

rm -rf "$OUT/aar"; mkdir -p "$OUT/aar" "$OUT/classes" "$OUT/test-classes"
RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=()
for f in "$OUT"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  name=$(basename "$f" .aar)
  d="$OUT/aar/$name"; mkdir -p "$d"
  x "$f" "$d"
  case "$name" in androidx.test*) dest="$OUT/test-classes" ;; *) dest="$OUT/classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && x "$j" "$dest"
  done
  case "$name" in androidx.test*) continue ;; esac
  [ -d "$d/res" ] && fix_res "$d/res"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/test-classes/META-INF/MANIFEST.MF"

IFS=: read -r -a EXTRA <<< "$EXTRA_R_PACKAGES"
ALL=$(printf '%s\n' "${EXTRA[@]}" "${PKGS[@]}" | grep -v '^$' | sort -u | paste -sd: - || true)

GEN="$OUT/generated-sources/r"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  $([ -d "$BASEDIR/src/main/assets" ] && echo -A "$BASEDIR/src/main/assets") \
  ${ALL:+--extra-packages "$ALL"} \
  -F "$OUT/resources.ap_"
# The R class under the other names the files import (AppResources, R2): the same R, renamed
copy_r() {
  local cls=$1 list=$2 p d
  IFS=: read -r -a PS <<< "$list"
  for p in "${PS[@]}"; do
    [ -n "$p" ] || continue
    d="$GEN/${p//.//}"; mkdir -p "$d"
    sed "s/^package .*;/package $p;/; s/public final class R {/public final class $cls {/" \
      "$GEN/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1 | tr . /)/R.java" > "$d/$cls.java"
  done
}
copy_r AppResources "${APPRESOURCES_PACKAGES:-}"
copy_r R2 "${R2_PACKAGES:-}"
echo "aapt.sh: linked $(( ${#RES_ARGS[@]} / 2 )) res dirs; R classes: $(find "$GEN" -name R.java | wc -l)"
