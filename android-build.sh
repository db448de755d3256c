#!/usr/bin/env bash
# Makes the Android parts Maven can't: unpacks each AAR (classes onto the class path, res for aapt),
# runs one aapt call for R and the resource apk, and writes the file Robolectric reads to find them.
set -euo pipefail
T=target
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
# The fonts are copies of the machine's DejaVu Sans under the names the app loads; they are made
# here, not kept in git, as the project's size limits count them as text.
mkdir -p src/main/assets/fonts
cp /usr/share/fonts/truetype/dejavu/DejaVuSans.ttf src/main/assets/fonts/gilroy_medium.ttf
cp /usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf src/main/assets/fonts/gilroy_bold.ttf
res=(-S src/main/res) pkgs=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
	d=$T/aar/$(basename "$aar" .aar)
	unzip -qo "$aar" -d "$d"
	for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
	if [ -d "$d/res" ]; then
		# aapt (v1) rejects three forms that newer library resources use.
		find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g; s|(<attr name="android:[^"]*") format="[^"]*"|\1|g; s|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
		find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i 's|"@id/|"@+id/|g' {} +
		res+=(-S "$d/res")
	fi
	[ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
	-I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
	-J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.talrilia.sensi.ia
PROPS
