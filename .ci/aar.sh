#!/bin/sh
# Unpacks the AAR dependencies (jetifying the pre-AndroidX ones), then runs aapt over the app's and
# the libraries' resources: target/resources.ap_ and the R classes in target/classes.
set -e
T=target; rm -rf $T/aarx $T/generated-sources/r; mkdir -p $T/aarx $T/classes $T/generated-sources/r
RES=""; PKGS=""
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aarx/$name
  case "$name" in
    *album-*|*drag-select*|*material-dialogs*|*appintro*|*materialprogressbar*)
      java -cp "$JETIFIER_CP" .ci/Jetify.java "$aar" "$T/aarx/$name-x.aar" >/dev/null 2>&1
      aar="$T/aarx/$name-x.aar";;
  esac
  mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'
  done
  if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    RES="$RES -S $dir/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${PKGS#:}" -J $T/generated-sources/r -F $T/resources.ap_
find $T/generated-sources/r -name R.java > $T/r-sources.txt
javac --release 11 -nowarn -encoding UTF-8 -d $T/classes @$T/r-sources.txt
