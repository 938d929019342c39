#!/bin/bash
# Build step (generate-sources): the stand-in for the scanning SDK's native engine
# (stubs/native/gallero_engine.c, licence always refused), loaded by the tests as a JVM agent, and an
# empty library under each name that GalleroSDKInitializer loads, so that loading succeeds and the
# engine's methods come from the stand-in. Also the stand-in for the io.objectbox library's JNI library
# (stubs/native/objectbox_standin.c, its store in stubs/objectbox/java), under the name that library's
# loader takes on Linux on Arm, where the served package has none, and on x86-64, where the tests use
# it instead of the served one with -Dobjectbox.native=standin.
# Usage: tools/native-standin.sh <module dir> <build dir>
set -e
base="$1"; target="$2"
mkdir -p "$target/native"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$target/libgallero-engine.so" "$base/stubs/native/gallero_engine.c"
for name in $(sed -n 's/.*System\.loadLibrary("\([^"]*\)").*/\1/p' "$base/src/main/java/io/gallero/sdk/GalleroSDKInitializer.kt"); do
  echo '' | gcc -shared -fPIC -x c - -o "$target/native/lib$name.so"
done
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$target/native/libobjectbox-jni-linux-arm64.so" "$base/stubs/native/objectbox_standin.c"
cp "$target/native/libobjectbox-jni-linux-arm64.so" "$target/native/libobjectbox-jni-linux-x64.so"
