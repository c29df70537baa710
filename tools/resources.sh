#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars, puts their classes in
# target/aar-classes, and runs aapt over the app's and the AARs' resources: R classes into
# target/generated-sources/r and the resources apk that Robolectric loads into target/resources.ap_.
set -e
T=target
rm -rf "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
RES=()
PKGS=(com.tornerio.miyun.ss)
for a in "$T"/aars/*.aar; do
  [ -e "$a" ] || continue
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  (cd "$d" && jar xf "$OLDPWD/$a")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/aar-classes" && jar xf "$OLDPWD/$j")
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$T/aar-classes/META-INF"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
