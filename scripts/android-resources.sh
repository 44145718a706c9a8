#!/usr/bin/env bash
# Unpacks the AARs and the pull-to-refresh apklib, puts their classes on the class paths and runs
# Debian's aapt over the app's and the libraries' resources (R sources + the resource APK that
# Robolectric loads). Called by the pom in generate-sources with the build directory.
set -euo pipefail
out=$1
packages=()
res=(-S src/main/res)

unpack() { # aar-folder classes-dir
  for aar in "$1"/*.aar; do
    dir=${aar%.aar}
    [ -d "$dir" ] || { mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"; }
    mkdir -p "$2"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ "$2" = "$out/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
}

unpack "$out/aars" "$out/classes"
mkdir -p "$out/test-aars"; ls "$out"/test-aars/*.aar >/dev/null 2>&1 && unpack "$out/test-aars" "$out/test-classes"

ptr=$out/pulltorefresh
[ -d "$ptr" ] || { mkdir -p "$ptr"; unzip -qo "$out/pulltorefresh.apklib" -d "$ptr"; }
res+=(-S "$ptr/res")
packages+=(com.handmark.pulltorefresh.library)

mkdir -p "$out/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" -A src/main/assets \
  "${res[@]}" --extra-packages "$extra"
