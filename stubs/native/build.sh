#!/bin/sh
# Builds the stand-ins for the native libraries (libCTMProcess.so, libTSSensor.so) into OUTDIR;
# the JVM finds them when OUTDIR is on -Djava.library.path.
# usage: stubs/native/build.sh OUTDIR
set -e
OUT=${1:?usage: build.sh OUTDIR}
HERE=$(cd "$(dirname "$0")" && pwd)
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT"
for lib in CTMProcess TSSensor; do
  ${CC:-cc} -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$OUT/lib$lib.so" "$HERE/$lib.c"
done
