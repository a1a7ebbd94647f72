#!/usr/bin/env bash
# Recomputes build/left-out.txt: starts from an empty list, compiles, adds every first-commit file
# that the compilers report an error in, and repeats until the build compiles.
set -u
cd "$(dirname "$0")/.."
: > build/left-out.txt
log=target/left-out-compile.log
for i in $(seq 1 40); do
  rm -rf target/kotlin-classes target/classes/bramerex target/classes/com/zalvitix
  mkdir -p target
  if mvn -q compile > "$log" 2>&1; then echo "pass $i: compiles, $(wc -l < build/left-out.txt) files left out"; exit 0; fi
  bad=$(grep -oE "$PWD/target/src/[^:]+\.(kt|java)" "$log" | sed "s#^$PWD/target/src/#src/main/java/#" | sort -u |
        while read -r f; do if [ -f "$f" ]; then echo "$f"; fi; done)
  if [ -z "$bad" ]; then echo "pass $i: the build fails outside the first commit's files:"; tail -40 "$log"; exit 1; fi
  echo "pass $i: $(echo "$bad" | wc -l) files with errors"
  { cat build/left-out.txt; echo "$bad"; } | sort -u -o build/left-out.txt
done
exit 1
