#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven copied, puts their classes where javac, kotlinc and
# surefire see them, and compiles the app's manifest and resources with the libraries' ones into
# target/launchpad.ap_ with Debian's aapt. R classes are generated for the libraries only: the app's
# R.java (and coil.base's) is committed.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
work=$aars/unpacked
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # aar, classes dir
  local name dir
  name=$(basename "$1" .aar); dir=$work/$name
  mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
  done
  echo "$dir"
}

packages=(); resdirs=()
for aar in "$aars"/test/*.aar; do
  if [[ -f $aars/main/$(basename "$aar") ]]; then dest=$target/classes; else dest=$target/test-classes; fi
  dir=$(unpack "$aar" "$dest")
  if [[ -d $dir/res ]]; then
    # aapt v1 reads neither <id name=.../> nor folders of API 30 and up, nor android:lStar.
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g; /<attr name="android:lStar"\s*\/>/d' {} +
    resdirs+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [[ -s $dir/R.txt && $pkg != coil.base ]]; then packages+=("$pkg"); fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/launchpad.ap_" -J "$target/generated-sources/r" --extra-packages "$extra"
# The app's own R is committed; keep aapt's copy out of the build.
rm -f "$target/generated-sources/r/com/belmelia/launchpad/R.java"
# android.R.attr.lStar was dropped above; the libraries' R still needs its index.
grep -rl 'int\[\] ColorStateListItem' "$target/generated-sources/r" | xargs -r sed -i \
  's/\(public static int\[\] ColorStateListItem = {\)/\1 0x01010647,/; s/\(ColorStateListItem_android_alpha\)=0/\1=1/' || true
