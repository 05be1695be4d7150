#!/usr/bin/env bash
# Run by Maven (generate-sources): what the Android build tools would do for this app.
# - copies src/main/java to target/main-src, less the sources listed in pom.xml's excluded.sources;
# - unpacks the classes of each AAR in target/aars into target/classes (Maven puts no AAR on a class path);
# - runs aapt over the app's res and the AARs' res, making R and target/resources.ap_;
# - writes the test_config.properties through which Robolectric finds the manifest and resources.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=$root/target

rm -rf "$t/main-src" && mkdir -p "$t/main-src" "$t/classes" "$t/aar" "$t/assets" "$t/generated-sources/r"
cp -r src/main/java/. "$t/main-src/"
shopt -s globstar nullglob
IFS=", " read -r -a excluded <<< "$(echo "${1:-}" | tr "\n" " ")"
for pattern in "${excluded[@]}"; do
    [ -n "$pattern" ] && (cd "$t/main-src" && rm -rf $pattern)
done

res_args=(-S src/main/res)
packages=()
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    if [ ! -f "$dir.done" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            # Exit code 11: the jar has no META-INF to leave out.
            unzip -qq -o "$jar" -x 'META-INF/*' -d "$t/classes" || [ $? -eq 11 ]
        done
        touch "$dir.done"
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$t/assets/"
    # androidx.core's res repeats support-compat's: its classes alone are taken.
    if [ -d "$dir/res" ] && [[ $name != androidx.* ]]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -A "$t/assets" "${res_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$t/assets
android_merged_resources=$root/src/main/res
android_custom_package=com.selvevel.dispatchpassenger.taxremiss
EOF
