#!/usr/bin/env bash
# Compiles every first-commit source file, the ones still outside the build included, against the
# build (run `mvn compile` first) and counts the errors: Kotlin first, then Java.
# usage: tools/outside.sh [report-dir]   (the errors go to report-dir/kotlin.txt and java.txt)
set -uo pipefail
cd "$(dirname "$0")/.."
out=${1:-target/outside}
rm -rf "$out" && mkdir -p "$out/kt" "$out/java"
[ -f target/classpath.txt ] || mvn -B -q --no-transfer-progress dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
LINK_ONLY=1 GEN="$out/r" APK="$out/resources.ap_" tools/resources.sh > "$out/aapt.txt" 2>&1 || { cat "$out/aapt.txt"; exit 1; }
cp="target/classes:$(cat target/classpath.txt)"
k=~/.m2/repository/org/jetbrains/kotlin
kv=2.2.21
kotlinc="$k/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar:$k/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar:$k/kotlin-script-runtime/$kv/kotlin-script-runtime-$kv.jar:$k/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$k/kotlin-daemon-embeddable/$kv/kotlin-daemon-embeddable-$kv.jar:$(ls ~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/kotlinx-coroutines-core-jvm-*.jar | tail -1):$(ls ~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/trove4j-*.jar 2>/dev/null | tail -1):$(ls ~/.m2/repository/org/jetbrains/annotations/*/annotations-*.jar | tail -1)"
find src/main/java stubs "$out/r" -name '*.java' ! -name 'R$*.java' > "$out/java-files.txt"
find src/main/java stubs -name '*.kt' > "$out/kt-files.txt"
java -cp "$kotlinc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-reflect -jvm-target 17 -cp "$cp" -d "$out/kt" \
  $(cat "$out/kt-files.txt") $(cat "$out/java-files.txt") > "$out/kotlin.txt" 2>&1
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -cp "$cp:$out/kt" -d "$out/java" @"$out/java-files.txt" > "$out/java.txt" 2>&1
echo "kotlin errors: $(grep -c 'error:' "$out/kotlin.txt")   java errors: $(grep -c ': error:' "$out/java.txt")"
echo "java files with errors: $(grep ': error:' "$out/java.txt" | cut -d: -f1 | sort -u | wc -l)   kotlin files with errors: $(grep 'error:' "$out/kotlin.txt" | grep -o '^[^:]*\.kt' | sort -u | wc -l)"
