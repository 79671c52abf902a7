#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, test-aars and class-aars (classes into
# target/classes, so they are on the compile and test class paths),
# then runs Debian's aapt over the app's and the AARs' resources: R.java into target/generated-sources/r,
# the resource package that Robolectric loads into target/android/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/android
res=(-S src/main/res); pkgs=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$p" = androidx.cardview ] || pkgs+=("$p")
  fi
done
# Classes only: dexter 5.0.0 calls the support library's ActivityCompat and PermissionChecker; its resources
# would clash with androidx's.
for f in $T/test-aars/*.aar $T/class-aars/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
  unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/*'
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages "$extra" -F $T/android/resources.ap_
