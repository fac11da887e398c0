#!/usr/bin/env bash
# Builds the Android app for Robolectric; Maven runs it (see pom.xml).
#   android.sh main  unpack the libraries, aapt (R + resource APK), Kotlin, javac -> target/classes
#   android.sh test  Kotlin and javac over src/test and stubs/server -> target/test-classes
#   android.sh start [user password]  runs the app (AppStart) under Robolectric with the backend stand-in
set -euo pipefail
cd "$(dirname "$0")/.."
B=target/build
T=$B/tools
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=$M2_REPO/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
APP_PACKAGE=com.rendania.zerocarbon

# Library classes from every aar in a classpath file go into one folder; prints its plain jars.
unpack() {
  { tr ':' '\n' < "$1"; echo; } | while read -r f; do
    case "$f" in
      *.aar)
        d=$B/aar/$(basename "$f" .aar)
        if [ ! -d "$d" ]; then
          mkdir -p "$d" && unzip -q -o "$f" -d "$d"
          for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d $B/android-libs
          done
        fi ;;
      *.jar) [ "$f" = "$ANDROID_ALL" ] || echo "$f" ;;
    esac
  done
}

kotlinc() {
  java -Xmx3g -cp "$T/kotlin-compiler-embeddable-$KOTLIN_VERSION.jar:$T/kotlin-stdlib-$KOTLIN_VERSION.jar:$T/kotlin-script-runtime-$KOTLIN_VERSION.jar:$T/kotlin-reflect-$KOTLIN_VERSION.jar:$T/kotlin-daemon-embeddable-$KOTLIN_VERSION.jar:$T/trove4j-1.0.20200330.jar:$T/annotations-13.0.jar" \
    org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -jvm-target 1.8 -no-stdlib -no-reflect -nowarn \
    -language-version 1.6 -api-version 1.6 -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn "$@"
}

if [ "$1" = main ]; then
  mkdir -p $B/android-libs
  # dagger-android-support 2.16 is built on the old support library: Jetifier rewrites it to androidx.
  das=$(tr ':' '\n' < $B/compile.classpath | grep dagger-android-support)
  if [ ! -f $B/jetified/$(basename "$das") ]; then
    mkdir -p $B/jetified
    java -cp "$(ls $T/*.jar | grep -v kotlin-compiler | tr '\n' ':')" build/Jetify.java "$das" $B/jetified/$(basename "$das")
  fi
  sed -i "s#[^:]*dagger-android-support[^:]*\.aar#$B/jetified/$(basename "$das")#" $B/compile.classpath
  LIBJARS=$(unpack $B/compile.classpath | tr '\n' ':')
  unpack $B/test.classpath > /dev/null

  # aapt rejects constraintlayout's re-declared android: attributes with a format.
  for v in $B/aar/constraintlayout-*/res/values/values.xml; do
    sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$v"
  done
  RES=(); PKGS=()
  for d in $B/aar/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  done
  rm -rf $B/gen $B/r-classes && mkdir -p $B/gen $B/r-classes target/classes
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -I $FRAMEWORK -J $B/gen -F $B/resources.ap_ --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
  find $B/gen -name '*.java' > $B/r-sources
  javac -nowarn -encoding UTF-8 -source 8 -target 8 -d $B/r-classes @$B/r-sources

  CP="$ANDROID_ALL:$LIBJARS$B/android-libs:$B/r-classes"
  find src/main/java $(ls -d stubs/libs/src 2>/dev/null) -name '*.kt' -o -name '*.java' | sort > $B/sources
  rm -rf $B/kotlin-classes
  kotlinc -d $B/kotlin-classes -classpath "$CP" -module-name app \
    -Xplugin=$T/kotlin-android-extensions-$KOTLIN_VERSION.jar \
    -P plugin:org.jetbrains.kotlin.android:package=$APP_PACKAGE \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
    $(cat $B/sources)
  grep '\.java$' $B/sources > $B/java-sources || true
  javac -nowarn -proc:none -encoding UTF-8 -source 8 -target 8 -cp "$CP:$B/kotlin-classes" -d target/classes @$B/java-sources
  cp -r $B/kotlin-classes/. $B/r-classes/. target/classes/
elif [ "$1" = start ]; then
  LIBJARS=$(unpack $B/test.classpath | tr '\n' ':')
  java -cp "target/test-classes:target/classes:$LIBJARS$B/android-libs:$ANDROID_ALL" -Drobolectric.usePreinstrumentedJars=false \
    -Dstart.user="${2:-}" -Dstart.password="${3:-}" com.rendania.zerocarbon.AppStart
else
  LIBJARS=$(unpack $B/test.classpath | tr '\n' ':')
  CP="$ANDROID_ALL:$LIBJARS$B/android-libs:target/classes"
  find $(ls -d src/test/java stubs/server/src 2>/dev/null) -name '*.kt' -o -name '*.java' 2>/dev/null | sort > $B/test-sources
  mkdir -p target/test-classes
  rm -rf $B/kotlin-test-classes
  if grep -q '\.kt$' $B/test-sources; then
    kotlinc -d $B/kotlin-test-classes -classpath "$CP" -module-name app-test $(cat $B/test-sources)
    CP="$CP:$B/kotlin-test-classes"
    cp -r $B/kotlin-test-classes/. target/test-classes/
  fi
  grep '\.java$' $B/test-sources > $B/test-java-sources || true
  if [ -s $B/test-java-sources ]; then
    javac -nowarn -proc:none -encoding UTF-8 -cp "$CP" -d target/test-classes @$B/test-java-sources
  fi
fi
