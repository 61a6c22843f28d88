#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, compiles src/main/res with each AAR's resources through Debian's aapt into R
# classes (target/generated-sources/r) and a resource APK, and writes Robolectric's test_config.
# ANDROID_OUT names another output folder than target/.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=${ANDROID_OUT:-$base/target}
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res_args=() pkgs=()
for aar in "$base"/target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && unzip -qo "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && (cd "$t/classes" && unzip -qo "$jar" -x 'META-INF/*')
    done
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# Test-only AARs (Robolectric's androidx.test ones): their classes go to target/test-classes.
for aar in "$base"/target/test-aars/*.aar; do
  [ -f "$aar" ] && [ ! -f "$base/target/aars/$(basename "$aar")" ] || continue
  dir=$t/aar-test/$(basename "$aar" .aar)
  [ -d "$dir" ] && continue
  mkdir -p "$dir" "$t/test-classes" && (cd "$dir" && unzip -qo "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$t/test-classes" && unzip -qo "$dir/classes.jar" -x 'META-INF/*')
done
extra=$(IFS=:; echo "${pkgs[*]}")
# A rewritten R.java makes the compiler rebuild every class: run aapt only when something it reads changed since its last run
# (target/aars itself changes when an AAR comes or goes).
if [ ! -f "$t/driver.ap_" ] || [ -n "$(find src/main/AndroidManifest.xml src/main/res src/main/assets scripts/android-prepare.sh \
    "$base/target/aars" -newer "$t/driver.ap_" | head -1)" ]; then
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
    --extra-packages "$extra" -F "$t/driver.ap_"
fi
cat > "$t/test-classes/com/android/tools/test_config.properties" <<CFG
android_resource_apk=$t/driver.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.belrezo.driver
CFG
