#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path, res for linking)
# and links the app's res/ with theirs by Debian's aapt2 against framework-res.apk.
# R.java under src/main/java stays the app's R: the one aapt2 writes for com.pridatra.talk is dropped.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/res/flat" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
overlays=() pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar) d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  case $n in androidx.test.*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ "$out" = "$T/classes" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/res/flat/$n.zip"
    overlays+=(-R "$T/res/flat/$n.zip")
  fi
done
# androidx.core declares android:lStar (API 31), which framework-res.apk (API 29) lacks:
# a one-attribute package "android" holding it at its real id.
S=$T/res/shim
mkdir -p "$S/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x0101063f"/></resources>' > "$S/res/values/values.xml"
aapt package -f -x -M "$S/AndroidManifest.xml" -S "$S/res" -F "$S/shim.apk"
aapt2 compile --dir "$B/src/main/res" -o "$T/res/flat/app.zip"
assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt2 link -o "$T/app.ap_" -I "$FW" -I "$S/shim.apk" --manifest "$B/src/main/AndroidManifest.xml" \
  --auto-add-overlay --non-final-ids --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${assets[@]}" "${overlays[@]}" -R "$T/res/flat/app.zip"
rm -f "$T/generated-sources/r/com/pridatra/talk/R.java"
