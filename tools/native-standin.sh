#!/bin/bash
# Build step (generate-sources): the stand-in for the scanning SDK's native engine
# (stubs/native/gallero_engine.c, licence always refused), loaded by the tests as a JVM agent, and an
# empty library under each name that GalleroSDKInitializer loads, so that loading succeeds and the
# engine's methods come from the stand-in.
# Usage: tools/native-standin.sh <module dir> <build dir>
set -e
base="$1"; target="$2"
mkdir -p "$target/native"
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$target/libgallero-engine.so" "$base/stubs/native/gallero_engine.c"
for name in $(sed -n 's/.*System\.loadLibrary("\([^"]*\)").*/\1/p' "$base/src/main/java/io/gallero/sdk/GalleroSDKInitializer.kt"); do
  echo '' | gcc -shared -fPIC -x c - -o "$target/native/lib$name.so"
done
