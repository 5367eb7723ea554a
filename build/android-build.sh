#!/bin/bash
# Unpacks the AARs that Maven copied, makes their res/ readable for Debian's aapt (ResFix.java), links the app's
# res/ with them into target/app-res.apk and writes the R classes (and ButterKnife's R2 twins) of every package
# that the code imports R from. Runs in generate-sources (see pom.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKGS="com.jalderia.bxj.app com.jalderia.bxj.base com.jalderia.bxj.home com.jalderia.bxj.key com.jalderia.bxj.mine com.jalderia.bxj.find com.jalderia.common com.jalderia.common.module com.jalderia.common.resources com.jalderia.service.rtc.ali.v3 com.jalderia.service.rtc.pjsip"
mkdir -p $T/classes $T/test-classes $T/aar $T/aar-res $T/generated-sources/r
unpack() { # $1 aar dir, $2 classes output
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    local name; name=$(basename "$f" .aar)
    local d=$T/aar/$name
    if [ ! -d "$d" ]; then
      mkdir -p "$d" && unzip -q -o "$f" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2"
      for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2"; done
    fi
    echo "$name"
  done
}
MAIN_AARS=$(unpack $T/aar-files/main $T/classes)
unpack $T/aar-files/test $T/test-classes > /dev/null
rm -rf $T/aar-files

[ -s $T/framework-attrs.txt ] || aapt d resources $FW | sed -n 's/.*android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > $T/framework-attrs.txt
[ -f $T/ResFix.class ] || javac -d $T build/ResFix.java
RES_ARGS=""; PKGS=""
for name in $MAIN_AARS; do
  d=$T/aar/$name
  case "$name" in com.android.support.*|android.arch.*) continue;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -d $T/aar-res/$name ] || java -cp $T ResFix "$d/res" $T/aar-res/$name $T/framework-attrs.txt
    RES_ARGS="$RES_ARGS -S $T/aar-res/$name"
  fi
done
for p in $APP_PKGS; do PKGS="$PKGS:$p"; done
echo "${PKGS#:}" > $T/pkgs.txt; echo "$RES_ARGS" > $T/resargs.txt
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES_ARGS \
  -I $FW -J $T/generated-sources/r --extra-packages "${PKGS#:}" $ASSETS -F $T/app-res.apk
find $T/generated-sources/r -name R.java -print0 | xargs -0 perl -0pi -e 's{/\*\*.*?\*/}{}gs'
for p in $APP_PKGS; do
  d=$T/generated-sources/r/${p//./\/}
  sed 's/public final class R {/public final class R2 {/' $d/R.java > $d/R2.java
done
