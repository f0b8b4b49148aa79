#!/usr/bin/env bash
# Compiles the app's resources with the unpacked libraries' (Debian's aapt, framework-res.apk):
# writes the resource table $2/resources.ap_ and the libraries' R classes into $2/generated-sources/r.
# The app's own R is src/main/java/com/talrevio/radiorussia/R.java, pinned by res/values/public.xml.
set -euo pipefail
base=$1
target=$2
libs=$base/build/android-libs/target/exploded
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
args=()
packages=()
for dir in "$libs"/*/; do
    [ -d "$dir/res" ] || continue
    [ -n "$(ls -A "$dir/res")" ] || continue
    args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${args[@]}" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_"
rm "$gen/com/talrevio/radiorussia/R.java"
