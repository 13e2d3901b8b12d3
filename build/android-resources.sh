#!/bin/bash
# Unpacks the AARs (classes onto the class dir, res and package names for aapt), makes the
# AARs' aapt2 values readable by Debian's aapt (v1), then runs aapt: R.java for the app and
# every library package, and resources.ap_; last, the config by which Robolectric finds them.
set -e
target=$1; framework=$2; base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar; classes=$target/aar-classes; gen=$target/generated-sources/r
rm -rf "$aar" "$gen"; mkdir -p "$aar" "$classes" "$gen" "$target/test-classes/com/android/tools" "$target/ids/values"
packages=(); resdirs=()
for f in "$target"/aars/*.aar; do
  d=$aar/$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" '*.class' 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; done
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
    resdirs+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
{ echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$aar"/*/res "$base/src/main/res" 2>/dev/null | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$target/ids/values/ids.xml"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" -S "$target/ids" "${resdirs[@]}" -J "$gen" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.ec.ecdashboard
PROPS
