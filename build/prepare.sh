#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into target/aars (classes onto the
# compile class path in target/classes, res handed to aapt), runs Debian's aapt over the app's and the AARs' resources
# to make R (final ids) for the app and each AAR package and target/resources.ap_, unpacks the test-only AARs into
# target/test-classes, and writes Robolectric's test_config.properties with this build's own paths.
set -e
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=${1:-$BASE/target}
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
# unzip exits 11 when a jar holds nothing but META-INF
jar_into() { unzip -qo "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
RES=()
PKGS=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d=$T/aar/$n
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && jar_into "$d/classes.jar" "$T/classes"
  for l in "$d"/libs/*.jar; do [ -f "$l" ] && jar_into "$l" "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for a in "$T"/test-aars/*.aar; do
  [ -f "$a" ] || continue
  unzip -qo "$a" classes.jar -d "$T/aar/test-$(basename "$a" .aar)"
  jar_into "$T/aar/test-$(basename "$a" .aar)/classes.jar" "$T/test-classes"
done
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" -A "$BASE/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.welnevo.android
PROPS
