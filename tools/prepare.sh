#!/bin/bash
# Build step (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path, and runs Debian's aapt over the project's and the AARs' resources to
# write R.java for every package and the resource apk that Robolectric loads.
# Usage: tools/prepare.sh <module dir> <app package> [build dir] ["more R packages"]
set -e
base="$1"; pkg="$2"
target="${3:-$base/target}"
more_packages="$4"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar-unpacked"

res_args=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar "$target"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    # aapt 1 reads no bare <id/> and no format on a redeclared android: attribute.
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[a-z|]*" name="(android:[^"]*)"#<attr name="\1"#g' {} + 2>/dev/null || true
    find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
  fi
  case "$aar" in
    */test-aars/*) out="$target/test-classes" ;;
    *) out="$target/classes" ;;
  esac
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*' >/dev/null 2>&1 || true
    # but keep the Kotlin module files: Kotlin finds top-level functions (bundleOf ...) through them
    [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$out" >/dev/null 2>&1 || true
  done
  # The old support library is there for its classes only: its resources clash with androidx core.
  case "$name" in support-*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$dir/res" ] && packages+=("$p")
done
rm -f "$target/classes/R.class" "$target/classes/"*/R.class

extra=$(printf '%s\n' "${packages[@]}" $more_packages | grep -v "^$pkg\$" | sort -u | paste -sd: -)
assets="$base/src/main/assets"
mkdir -p "$assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -A "$assets" -I "$framework" \
  -J "$target/generated-sources/r" ${extra:+--extra-packages "$extra"} -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
EOF
