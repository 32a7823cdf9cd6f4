#!/usr/bin/env bash
# Android's build step for Maven: unpacks the AARs that copy-dependencies put in target/aar
# (their classes into target/classes), makes their res readable for Debian's aapt v1, then links
# src/main/res with them into target/resources.ap_ and writes R.java for the app and every library.
# Usage: build-res.sh FRAMEWORK_RES_APK   (run from the project's root)
set -euo pipefail
framework=$1
out=target
stamp=$out/aar/.linked
if [ -f "$stamp" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml pom.xml build-res.sh $out/aar/*.aar -newer "$stamp" | head -1)" ]; then
    exit 0
fi
mkdir -p $out/classes $out/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $out/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $out/classes
    done
    [ -d "$dir/res" ] || continue
    rm -rf "$dir"/res/*-v31
    find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
        -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
    [ -d "$dir/res/values" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
    -J $out/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $out/resources.ap_
touch "$stamp"
