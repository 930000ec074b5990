#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aar-files, puts each classes.jar's classes on the
# class path (test AARs on the test class path) and makes R and the resource package with aapt.
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."
res=()
for kind in main test; do
  out=$target/classes
  [ "$kind" = test ] && out=$target/test-classes
  mkdir -p "$out"
  for aar in "$target/aar-files/$kind"/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out"
    if [ "$kind" = main ] && [ -d "$dir/res" ]; then
      # This aapt takes ids only as <item type="id"/>.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
      res+=(-S "$dir/res")
    fi
  done
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I "$framework" -F "$target/resources.ap_" \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.fragment:androidx.recyclerview:androidx.constraintlayout.widget:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate
