#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has written
# target/aars-main.txt and target/aars-test.txt (':'-separated lists of the resolved .aar files).
#   1. unpack every .aar; classes.jar (+ libs/*.jar) -> target/classes, so kotlinc, javac and surefire
#      see them (test-scope-only AARs such as androidx.test:monitor -> target/test-classes)
#   2. build android-extra.apk (API 30+ framework attr ids) and patch the AAR res/ for aapt v1
#   3. aapt v1: app R.java + R.txt -> target/generated-sources/aapt, binary resources + compiled
#      manifest -> target/android-resources.apk; TypeIds.java fixes attr's type id if public.xml asks
#   4. one small R.java per library package, from that AAR's R.txt and the app's final ids
#   5. com/android/tools/test_config.properties (read by Robolectric) -> target/test-classes
#   0. first: the sources of src/main/java that are not on tools/excluded-sources.txt are hard-linked
#      into target/staged-src, the project's source root (files that don't compile yet stay out)
# needs: aapt + android-framework-res (Debian), a JDK (java, javap), unzip (or falls back to jar)
# usage: android-res.sh BASEDIR TARGETDIR APP_PACKAGE ANDROID_ALL_JAR
set -euo pipefail
BASE=$1 T=$2 APP_PKG=$3 ANDROID_ALL=$4
EXTRA_R_PACKAGES="res app app.res app.res2 app.jackpot tj resources resource common lanbezo.zywx.wbpalmstar.uex11818 org.sytavik.wbpalmstar.uex11818"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$T/generated-sources/aapt
APK=$T/android-resources.apk

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: needs aapt and $FRAMEWORK (apt-get install aapt android-framework-res)" >&2; exit 1; }

# 0. stage the sources that are in the build
rm -rf "$T/staged-src" && mkdir -p "$T/staged-src"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | LC_ALL=C sort) > "$T/all-sources.txt"
sed -e 's/[[:space:]]*#.*//' -e '/^$/d' "$BASE/tools/excluded-sources.txt" | LC_ALL=C sort -u > "$T/excluded.txt"
LC_ALL=C comm -23 "$T/all-sources.txt" "$T/excluded.txt" > "$T/included.txt"
(cd "$BASE/src/main/java" && xargs -r cp -l --parents -t "$T/staged-src" < "$T/included.txt")
echo "android-res.sh: $(wc -l < "$T/included.txt") of $(wc -l < "$T/all-sources.txt") sources in the build"

# target/classes holds the AAR classes and this build's own: start it empty, so that no class of an
# earlier build (of a file now on the list) stands in for one that is not built
rm -rf "$T/aars" "$GEN" "$APK" "$T/classes" "$T/test-classes"
mkdir -p "$T/aars" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

IFS=: read -r -a MAIN <<< "$(tr -d "\n" < "$T/aars-main.txt")"
IFS=: read -r -a ALL <<< "$(tr -d "\n" < "$T/aars-test.txt")"

extract() { # zip dest-dir   (absolute paths)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

unpack_classes() { # aar-dir dest
  local jar
  for jar in "$1"/classes.jar "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" "$2"; fi
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}

res_args=() lib_res=()
: > "$T/aars/packages.txt"
for aar in "${MAIN[@]}"; do
  [ -n "$aar" ] || continue
  d=$T/aars/$(basename "$aar" .aar)
  extract "$aar" "$d"
  unpack_classes "$d" "$T/classes"
  # the pre-AndroidX support library (for SmartRefreshLayout's classes): its resources are androidx's
  case $aar in */com/android/support/*) continue;; esac
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -s "$d/R.txt" ] && echo "$pkg $d/R.txt" >> "$T/aars/packages.txt"
  if [ -n "$(find "$d/res" -type f 2>/dev/null | head -1)" ]; then
    res_args+=(-S "$d/res")
    lib_res+=("$d/res")
  fi
done

for aar in "${ALL[@]}"; do           # test-scope-only AARs
  [ -n "$aar" ] || continue
  case ":$(tr -d '\n' < "$T/aars-main.txt"):" in *":$aar:"*) continue;; esac
  d=$T/aars/test-$(basename "$aar" .aar)
  extract "$aar" "$d"
  unpack_classes "$d" "$T/test-classes"
done

# API 29 framework attrs (framework-res.apk) and API 35 ones (android.R$attr in android-all)
aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x0101[0-9a-f]* android:attr\/\([^:]*\):.*/\1/p' > "$T/api29-attrs.txt"
javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | sed -n 's/.* static final int \([A-Za-z0-9_]*\) = \([0-9]*\);/\1 \2/p' > "$T/api35-attrs-ids.txt"
cut -d' ' -f1 "$T/api35-attrs-ids.txt" > "$T/api35-attrs.txt"

# android-extra.apk: a second package "android" (0x01) holding the API 30+ attrs with their real ids,
# so that library styleables such as ColorStateListItem_android_lStar exist in R with the right ids
X=$T/android-extra
mkdir -p "$X/res/values"
echo '<manifest package="android"/>' > "$X/AndroidManifest.xml"
awk 'NR == FNR { old[$1] = 1; next }
     !($1 in old) { printf "  <attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", $1, $1, $2 }' \
  "$T/api29-attrs.txt" "$T/api35-attrs-ids.txt" | { echo '<resources>'; cat; echo '</resources>'; } > "$X/res/values/attrs.xml"
aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X.apk"

# make the AAR resources digestible for aapt v1 (see FixAarRes.java)
java "$(dirname "$0")/FixAarRes.java" "$T/api29-attrs.txt" "$T/api35-attrs.txt" "${lib_res[@]}"

# app res: if values/public.xml pins attr at a type id other than 0x01 (aapt1 aborts: "First type is
# not attr!"), aapt runs on a copy whose public.xml has attr at 0x01 and TypeIds.java swaps back after
APP_RES=$BASE/src/main/res
: > "$T/type-swap.txt"
if [ -f "$APP_RES/values/public.xml" ]; then
  rm -rf "$T/app-res" && cp -r "$APP_RES" "$T/app-res"
  java "$(dirname "$0")/TypeIds.java" prepare "$APP_RES/values/public.xml" "$T/app-res/values/public.xml" "$T/type-swap.txt"
  APP_RES=$T/app-res
fi

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# app R.java (all symbols) + R.txt + resource apk. aapt warns for every use of an android-extra attr
# ("entry index ... beyond type entryCount"); those warnings are harmless and filtered out.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" -I "$X.apk" \
  -S "$APP_RES" "${res_args[@]}" "${assets[@]}" \
  --custom-package "$APP_PKG" \
  -J "$GEN" --output-text-symbols "$T" -F "$APK" > "$T/aapt.log" 2>&1 || { cat "$T/aapt.log" >&2; exit 1; }
grep -v -e 'beyond type entryCount' -e 'entry count inconsistent' -e 'larger than entry count' \
  -e 'Package not found for resource' "$T/aapt.log" || true
java "$(dirname "$0")/TypeIds.java" apply "$T/type-swap.txt" "$APK" "$GEN/${APP_PKG//.//}/R.java" "$T/R.txt"

# the R classes that the code imports under other packages: aapt's R.java for the app, under each name
for pkg in $EXTRA_R_PACKAGES; do
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  sed "0,/^package .*;/s//package $pkg;/" "$GEN/${APP_PKG//.//}/R.java" > "$out"
done

# library R classes: only the symbols listed in each AAR's R.txt, with the final ids from the app's R.txt
# (what AGP does; aapt's --extra-packages would write the full R into every package: ~10x slower)
awk '{ f[$1] = f[$1] " " $2 } END { for (p in f) print p f[p] }' "$T/aars/packages.txt" |
while read -r pkg rtxts; do
  [ "$pkg" = "$APP_PKG" ] && continue
  out=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086 # several AARs may share a package: merge their R.txt
  cat $rtxts | awk -v pkg="$pkg" '
    BEGIN { print "package " pkg ";\n\npublic final class R {\n  private R() {}" }
    FILENAME == "-" { want[$2 " " $3] = 1; next }
    !(($2 " " $3) in want) { next }
    $2 != cur { if (cur != "") print "  }"; cur = $2; print "  public static final class " cur " {" }
    $1 == "int" { print "    public static final int " $3 " = " $4 ";" }
    $1 == "int[]" { v = $0; sub(/^[^{]*[{]/, "", v); sub(/[}].*$/, "", v); print "    public static final int[] " $3 " = {" v "};" }
    END { if (cur != "") print "  }"; print "}" }' - "$T/R.txt" > "$out"
done

# safety net: a library R.txt symbol that aapt did not produce (e.g. defined only in a dropped -v30+
# folder) is absent from that library's R class; warn if library bytecode mentions it
# shellcheck disable=SC2046
awk 'NR == FNR { have[$2 " " $3] = 1; next } !(($2 " " $3) in have) { print $3 }' \
  "$T/R.txt" $(cut -d' ' -f2 "$T/aars/packages.txt") | sort -u > "$T/r-missing.txt"
if [ -s "$T/r-missing.txt" ]; then
  used=$(grep -rhoaFw -f "$T/r-missing.txt" "$T/classes" --include='*.class' | sort -u | tr '\n' ' ' || true)
  [ -z "$used" ] || echo "android-res.sh: WARNING: library code may use R fields that were not generated: $used" >&2
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "android-res.sh: ${#MAIN[@]} AARs, ${#lib_res[@]} with res/, R for $APP_PKG + $(cut -d' ' -f1 "$T/aars/packages.txt" | sort -u | grep -vcx "$APP_PKG") library packages, $APK ($(du -h "$APK" | cut -f1))"
