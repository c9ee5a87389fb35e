#!/usr/bin/env bash
# Links the app's and the libraries' resources with Debian's aapt (run by Maven in generate-sources).
# - unpacks the AARs, rewriting the support-library ones (uCrop, emoji) to AndroidX with jetifier
# - makes each AAR's res/ readable by aapt v1
# - writes R for the app and every library package, and target/resources.ap_ for Robolectric
# - copies each AAR's classes into target/classes (target/test-classes for test-only AARs)
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=${GEN:-$T/generated-sources/r}     # where R goes
APK=${APK:-$T/resources.ap_}           # the linked resources

mkdir -p $T/aars
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ -d "$T/aars/$name" ] && [ "$T/aars/$name" -nt "$aar" ] && continue
  case "$name" in
    ucrop|emoji|emoji-ios)
      mkdir -p $T/jetified
      java -cp "$JETIFIER_CP" tools/Jetify.java "$aar" "$T/jetified/$name.aar"
      aar=$T/jetified/$name.aar ;;
  esac
  rm -rf "$T/aars/$name" && mkdir -p "$T/aars/$name" && unzip -qo "$aar" -d "$T/aars/$name"
done

mkdir -p $T/classes $T/test-classes "$GEN"
packages=()
resdirs=()
for dir in $T/aars/*/; do
  dir=${dir%/}
  name=$(basename "$dir")
  classes=$T/classes
  case "$name" in monitor|espresso-idling-resource) classes=$T/test-classes ;; esac
  [ -n "${LINK_ONLY:-}" ] && classes=
  [ -f "$dir/classes.jar" ] && [ -n "$classes" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && [ -n "$classes" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*' 2>/dev/null || true; done
  case "$name" in monitor|espresso-idling-resource) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    values=$dir/res/values/values.xml
    if [ -f "$values" ]; then
      # aapt v1 reads neither <id name="x"/> nor a format on an android: attribute in a styleable
      sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
             -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
             -e 's/<attr format="[^"]*" \(name="android:\)/<attr \1/g' "$values"
    fi
    resdirs+=(-S "$dir/res")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^pellemex.future.ir.zoodg$' | paste -sd: -)
# code written against the ad SDK (stand-in in stubs/com/adivery/sdk) reads ids from its R
extra="$extra:com.adivery.sdk"
# the data binding stand-ins (stubs/androidx/databinding) and the bindings read the binding tag id from its R
extra="$extra:androidx.databinding.library"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$APK" \
  --extra-packages "$extra"

[ -n "${LINK_ONLY:-}" ] && exit 0
# Robolectric's binary resources mode reads these from the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=pellemex.future.ir.zoodg
PROPS
