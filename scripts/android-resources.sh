#!/usr/bin/env bash
# Unpacks the androidx AARs that Maven copied to target/aars (classes onto the class path, res/ for
# linking) and runs Debian's aapt over the app's, the stand-ins' and the AARs' resources. It writes
# R.java for every package that has resources, and the resource APK with the assets that
# Robolectric loads. Usage: android-resources.sh <framework-res.apk>
set -euo pipefail
FRAMEWORK=$1
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aars/x
res_args=()
# unnamed.R is read by ViewIds; the SparkButton stand-in reads its own R.
packages=unnamed:com.varunest.sparkbutton

unpack() { # aar, classes folder
  local aar=$1 out=$2 dir
  dir=$T/aars/x/$(basename "$aar" .aar)
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out" -x 'META-INF/*'; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 does not know the AAPT2 form <id name="x"/>.
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages="$packages:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
  fi
}

for aar in $T/aars/main/*.aar; do unpack "$aar" $T/classes; done
# Test scope copies every AAR again: only those that main lacks are the tests' own.
for aar in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
done

mkdir -p $T/resources
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res -S stubs/res "${res_args[@]}" \
  -A src/main/assets \
  -J $T/generated-sources/r --extra-packages "$packages" \
  -F $T/resources/resources.ap_
