#!/usr/bin/env bash
# Unpacks each AAR in $1/aar into $1/exploded/NAME (classes.jar, res/, AndroidManifest.xml) and
# merges every library's classes into $1/android-libs.jar for the app's class path.
set -euo pipefail
target=$1
rm -rf "$target/exploded" "$target/classes-merge"
mkdir -p "$target/exploded" "$target/classes-merge"
for f in "$target"/aar/*; do
    name=$(basename "${f%.*}")
    case "$f" in
        *.aar)
            mkdir -p "$target/exploded/$name"
            (cd "$target/exploded/$name" && unzip -qo "$f")
            # Debian's aapt 1 knows no <id name=".."/> tag (lifecycle 2.3, savedstate 1.1): same resource.
            find "$target/exploded/$name" -path '*/res/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
            jars=("$target/exploded/$name/classes.jar")
            if [ -d "$target/exploded/$name/libs" ]; then jars+=("$target/exploded/$name"/libs/*.jar); fi ;;
        *) jars=("$f") ;;
    esac
    for j in "${jars[@]}"; do
        [ -f "$j" ] && (cd "$target/classes-merge" && unzip -qo "$j" -x 'META-INF/*')
    done
done
(cd "$target/classes-merge" && jar cf "$target/android-libs.jar" .)
