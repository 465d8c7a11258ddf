#!/usr/bin/env bash
# Gathers the sources that the build compiles (src/main/java and stubs/, less the files that
# README.md lists under "## Left out of the build") into target/src-build, unpacks the AARs that
# Maven copied into target/aar (their classes go to target/classes), and links their resources and
# the app's with aapt2 into the R classes and the resource APK that Robolectric loads.
set -euo pipefail
t=target
rm -rf $t/src-build $t/aar-x $t/flat $t/generated-sources/r
mkdir -p $t/src-build $t/aar-x $t/flat $t/classes $t/generated-sources/r
cp -r src/main/java/. $t/src-build/
[ -d stubs ] && cp -r stubs/. $t/src-build/
sed -n '/^## Left out of the build/,/^## /s/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' README.md | while read -r f; do
  rm -f "$t/src-build/$f"
done

FW=/usr/share/android-framework-res/framework-res.apk
pkgs=(app.spotify.player com.allevio.library com.android.motionviews com.android.spotifyintegration.ui
  com.dorberel.kit.sdk.bitmoji.ui.view com.lanvivik.snapkitintegration com.lanvivik.writepopview)
for aar in $t/aar/*.aar; do
  n=$(basename "$aar" .aar); d=$t/aar-x/$n; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*' 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$t/flat/$n.zip"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); pkgs+=("$p")
  fi
done
aapt2 compile --dir src/main/res -o $t/flat/app.zip
libs=(); for f in $t/flat/*.zip; do [ "$f" != $t/flat/app.zip ] && libs+=(-R "$f"); done
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml "${libs[@]}" -R $t/flat/app.zip --auto-add-overlay \
  --stable-ids build/stable-ids.txt --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -o $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.lanvivik.android
P
