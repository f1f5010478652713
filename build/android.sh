#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies put under target/aars
# (classes onto the class path), makes R and the resource apk with aapt, and writes Robolectric's
# test_config.properties. Usage: build/android.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
T=$1
FRAMEWORK=$2
APK=$T/aapt/resources.ap_

unpack() { # unpack AARS_SUBDIR CLASSES_DIR
  for a in "$T/aars/$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aars/$1/$(basename "$a" .aar)"
    rm -rf "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$2" -x 'META-INF/*'; fi
    done
  done
}

mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aapt"
unpack main "$T/classes"
unpack test "$T/test-classes"

res=()
packages=()
for d in "$T/aars/main"/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res[@]}" -A src/main/assets -J "$T/generated-sources/r" -F "$APK" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=com.selrivik.garden.imageeditor
PROPS
