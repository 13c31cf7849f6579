#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, makes R with Debian's aapt from src/main/res and the
# libraries' res, puts the AARs' classes on the class path and tells Robolectric where the binary resources are.
set -euo pipefail
target=$1; framework=$2; pkg=$3
root=$(pwd)
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools" src/main/assets
res_args=(); extra=(); asset_args=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; fi
  # Assets merge as on a device build (the date picker's fonts live in its own package).
  if [ -d "$dir/assets" ]; then asset_args+=(-A "$dir/assets"); fi
  if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && unzip -qo "$dir/classes.jar"); fi
  # Only the support library and the UI libraries give resources; the androidx libraries that play-services and
  # Robolectric pull in keep their classes only, since their resources clash with the support library's.
  case "$name" in support-*|appcompat-v7|recyclerview-v7|animated-vector-drawable|design|transition|circleimageview|materialdatetimepicker) ;; *) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && extra+=("$p")
  fi
done
extra_csv=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets "${asset_args[@]}" -S src/main/res "${res_args[@]}" \
  -I "$framework" ${extra_csv:+--extra-packages "$extra_csv"} -J "$target/generated-sources/r" -F "$target/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$(cd "$target" && pwd)/resources.ap_" "$root/src/main/AndroidManifest.xml" "$pkg" \
  > "$target/test-classes/com/android/tools/test_config.properties"
