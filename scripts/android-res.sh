#!/usr/bin/env bash
# Unpacks the AAR dependencies, runs aapt over the app's and the AARs' resources (R.java + resources.ap_),
# and tells Robolectric where they are. Called by Maven in generate-sources: android-res.sh BASEDIR TARGET PACKAGE
set -euo pipefail
base=$1; target=$2; pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

aars=$target/aars; stamp=$aars/.classes-unpacked
mkdir -p "$aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
# unpack again when the set of AARs or any of them changed
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aar-files" -name '*.aar' -newer "$stamp")" ] \
   || ! ls "$target/aar-files" | cmp -s - "$stamp"; then
  for aar in "$target"/aar-files/*.aar; do
    dir=$aars/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' || [ $? -eq 11 ]
    done
  done
  ls "$target/aar-files" > "$stamp"
fi

res_args=(); packages=(com.dalnebex.rximagepicker_extension_wechat)
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages+=("$p")
done
asset_args=(); [ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"
# The app package's Manifest class is part of the sources.
rm -f "$target/generated-sources/r/${pkg//.//}/Manifest.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
