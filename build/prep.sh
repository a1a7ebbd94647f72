#!/usr/bin/env bash
# build/prep.sh BASEDIR BUILDDIR APP_PACKAGE
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin:build-classpath
# wrote target/aar/{main,test}.txt (':'-separated paths of the resolved .aar files).
#  0. copies src/main/java, less the files named in build/left-out.txt, and every stubs/<name>/ source
#     tree into target/src: both compilers read that copy
#  1. explodes every AAR into target/aar/exploded/<name> (material-calendarview's classes.jar jetified)
#  2. classes.jar (+ libs/*.jar) of every AAR (incl. test-only ones such as androidx.test:monitor)
#     unzipped into target/classes, the only directory Maven puts on every compile/test classpath
#  3. aapt: R.java for the app package + every AAR package (--extra-packages), and target/resources.ap_
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
#  5. makes kotlin-maven-plugin-compatible copies of the parcelize / android-extensions compiler plugins
#     (target/kotlin-plugins/*-unshaded.jar; inputs copied there by maven-dependency-plugin:copy)
# Needs: aapt + android-framework-res (Debian), unzip, a JDK (java, javac, jar).
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
A=$OUT/aar; GEN=$OUT/generated-sources/r
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
mkdir -p "$A/exploded" "$OUT/classes" "$OUT/test-classes/com/android/tools" "$GEN"

# 0. the sources as compiled
rm -rf "$OUT/src"; mkdir -p "$OUT/src"
cp -r "$BASE/src/main/java/." "$OUT/src/"
sed -e 's/#.*//' -e '/^[[:space:]]*$/d' "$BASE/build/left-out.txt" | while read -r f; do rm -f "$OUT/src/${f#src/main/java/}"; done
for s in "$BASE"/stubs/*/; do if [ -d "$s" ]; then cp -r "$s." "$OUT/src/"; fi; done
find "$OUT/src" -type f ! -name '*.kt' ! -name '*.java' -delete

# Unshade: renames classes inside a jar (constant pools), for the kotlin plugins (5.) and for Jetifier (1.)
U=$OUT/unshade/Unshade.java; mkdir -p "$OUT/unshade"
cat > "$U" <<'JAVA'
import java.io.*; import java.nio.charset.StandardCharsets; import java.util.zip.*;
/** java Unshade.java in.jar out.jar [extra-dir|-] [from=to ...]: renames class-name prefixes (slashed and dotted) in the
 *  constant pools and META-INF/services; by default org/jetbrains/kotlin/com/intellij/ -> com/intellij/ */
public class Unshade {
  static String[] map = {"org/jetbrains/kotlin/com/intellij/", "com/intellij/"};
  static byte[] rep(byte[] b, String from, String to) {
    byte[] f = from.getBytes(StandardCharsets.UTF_8), t = to.getBytes(StandardCharsets.UTF_8);
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    outer: for (int i = 0; i < b.length; ) {
      if (i + f.length <= b.length) { int k = 0; while (k < f.length && b[i + k] == f[k]) k++;
        if (k == f.length) { o.write(t, 0, t.length); i += f.length; continue outer; } }
      o.write(b[i++]);
    }
    return o.toByteArray();
  }
  static byte[] fix(byte[] b) {
    for (int i = 0; i < map.length; i += 2) b = rep(rep(b, map[i], map[i + 1]), map[i].replace('/', '.'), map[i + 1].replace('/', '.'));
    return b;
  }
  static byte[] cls(byte[] c) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
    ByteArrayOutputStream bo = new ByteArrayOutputStream(); DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
    int n = in.readUnsignedShort(); out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte(); out.writeByte(tag);
      switch (tag) {
        case 1: { byte[] s = new byte[in.readUnsignedShort()]; in.readFully(s); s = fix(s); out.writeShort(s.length); out.write(s); break; }
        case 3: case 4: out.writeInt(in.readInt()); break;
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("bad constant pool tag " + tag);
      }
    }
    in.transferTo(out); out.flush(); return bo.toByteArray();
  }
  public static void main(String[] a) throws IOException {
    try (ZipInputStream zi = new ZipInputStream(new FileInputStream(a[0])); ZipOutputStream zo = new ZipOutputStream(new FileOutputStream(a[1]))) {
      if (a.length > 3) { map = new String[2 * (a.length - 3)]; for (int i = 3; i < a.length; i++) { String[] p = a[i].split("=", 2); map[2 * i - 6] = p[0]; map[2 * i - 5] = p[1]; } }
      java.util.Set<String> skip = new java.util.HashSet<>();
      if (a.length > 2 && !a[2].equals("-")) { File d = new File(a[2]); add(zo, d, d, skip); }
      for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
        if (e.isDirectory() || skip.contains(e.getName())) continue;
        byte[] b = zi.readAllBytes();
        if (e.getName().endsWith(".class")) b = cls(b); else if (e.getName().startsWith("META-INF/services/")) b = fix(b);
        zo.putNextEntry(new ZipEntry(e.getName())); zo.write(b); zo.closeEntry();
      }
    }
  }
  static void add(ZipOutputStream zo, File root, File f, java.util.Set<String> names) throws IOException {
    if (f.isDirectory()) { for (File c : f.listFiles()) add(zo, root, c, names); return; }
    String n = root.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, '/');
    names.add(n); zo.putNextEntry(new ZipEntry(n)); zo.write(java.nio.file.Files.readAllBytes(f.toPath())); zo.closeEntry();
  }
}
JAVA

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
explode() {  # $1 = path of .aar -> prints exploded dir
  local d="$A/exploded/$(basename "$1" .aar)"
  if [ ! -f "$d/.done" ] || [ "$1" -nt "$d/.done" ] || [ "$0" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$1" -d "$d"
    # Jetifier, as a Gradle build with android.enableJetifier does: material-calendarview 1.4.3 is built against the
    # old support library; its classes.jar gets the AndroidX names of the support classes it uses (its own class
    # android/support/v4/view/BetterViewPager keeps its name). Its res/ names no support class.
    case "$d" in */material-calendarview-*)
      java "$U" "$d/classes.jar" "$d/classes-x.jar" - android/support/annotation/=androidx/annotation/ \
        android/support/v4/util/SparseArrayCompat=androidx/collection/SparseArrayCompat \
        android/support/v4/view/ViewPager=androidx/viewpager/widget/ViewPager \
        android/support/v4/view/PagerAdapter=androidx/viewpager/widget/PagerAdapter >&2 &&
        mv "$d/classes-x.jar" "$d/classes.jar" || { echo "jetifying $1 failed" >&2; exit 1; };;
    esac
    # aapt (v1) dialect fixes for res/ written for aapt2:
    #  <id name="x"/> -> <item type="id" name="x"/>; <attr name="android:foo" format=".."/> -> drop format;
    #  roundedimageview declares riv_corner_radius only inside its styleable, with no format
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
        -e 's#<attr name="riv_corner_radius"/>#<attr format="dimension" name="riv_corner_radius"/>#' {} +
      # aapt v1 rejects forward @id/ references inside layouts: pre-declare every id from R.txt
      if [ -f "$d/R.txt" ] && grep -q '^int id ' "$d/R.txt"; then
        mkdir -p "$d/res/values"
        { echo '<resources>'; awk '$1=="int" && $2=="id" {print "  <item type=\"id\" name=\"" $3 "\"/>"}' "$d/R.txt"; echo '</resources>'; } > "$d/res/values/zz_aar_ids.xml"
      fi
    fi
    touch "$d/.done"
  fi
  echo "$d"
}
unjar() {  # $1 = exploded dir, $2 = classes output dir
  local j rc
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    [ -f "$j" ] || continue
    rc=0; unzip -qqo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || rc=$?
    [ $rc -eq 0 ] || [ $rc -eq 11 ] || { echo "unzip $j failed ($rc)" >&2; return 1; }  # 11: exclusion unmatched
  done
}

RES=(); PKGS=()
mapfile -t MAIN < <(split "$A/main.txt")
mapfile -t ALL < <(split "$A/test.txt")
for aar in "${MAIN[@]}"; do
  d=$(explode "$aar"); unjar "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
done
for aar in "${ALL[@]}"; do
  case " ${MAIN[*]} " in *" $aar "*) continue;; esac
  d=$(explode "$aar"); unjar "$d" "$OUT/classes"   # test-only AARs too (see pom: kotlin output dir)
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

APPRES=()
[ -d "$BASE/src/main/res" ] && APPRES=(-S "$BASE/src/main/res")
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
# -S order = priority: app res first, then libraries; --auto-add-overlay allows new resources in later dirs
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${APPRES[@]}" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_" > "$A/aapt.log" 2>&1 || { cat "$A/aapt.log" >&2; exit 1; }

# BuildConfig as a debug build has it (the tests and the start run the debug build)
printf 'package %s;\n\npublic final class BuildConfig {\n    public static final boolean DEBUG = true;\n}\n' "$PKG" > "$GEN/${PKG//.//}/BuildConfig.java"

cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
# Kotlin compiler plugins for kotlin-maven-plugin. That plugin runs the *unshaded* kotlin-compiler
# (com.intellij.*), but kotlin-parcelize-compiler and kotlin-android-extensions are built for
# kotlin-compiler-embeddable (org.jetbrains.kotlin.com.intellij.*): rewrite that prefix in their
# class files (constant pool) -> target/kotlin-plugins/*-unshaded.jar.
# kotlin-android-extensions 1.8+ also always reports "no longer supported" as an ERROR from its
# registrar, although the view-synthetics code is intact: its registrar is swapped for a shim.
KP=$OUT/kotlin-plugins; T=$KP/tool
if [ ! -f "$KP/.done" ] || [ "$0" -nt "$KP/.done" ] || [ "$KP/kotlin-android-extensions.jar" -nt "$KP/.done" ]; then
  rm -rf "$T"; mkdir -p "$T/src/kshim" "$T/shim/META-INF/services"
  cat > "$T/src/kshim/SyntheticViewsRegistrar.java" <<'JAVA'
package kshim;
import com.intellij.mock.MockProject;
import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.android.synthetic.AndroidConfigurationKeys;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;
/** AndroidComponentRegistrar (VIEWS feature only) minus its unconditional reportRemovedError(). */
@SuppressWarnings("deprecation")
public final class SyntheticViewsRegistrar implements ComponentRegistrar {
  @Override public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
    boolean experimental = "true".equals(configuration.get(AndroidConfigurationKeys.INSTANCE.getEXPERIMENTAL()));
    AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, experimental, project);
  }
  @Override public boolean getSupportsK2() { return false; }
}
JAVA
  java "$U" "$KP/kotlin-parcelize-compiler.jar" "$KP/kotlin-parcelize-compiler-unshaded.jar"
  java "$U" "$KP/kotlin-android-extensions.jar" "$T/ae.jar"
  javac -nowarn -d "$T/shim" -cp "$KP/kotlin-compiler.jar:$T/ae.jar:$KP/kotlin-stdlib.jar" "$T/src/kshim/SyntheticViewsRegistrar.java"
  echo kshim.SyntheticViewsRegistrar > "$T/shim/META-INF/services/org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar"
  java "$U" "$T/ae.jar" "$KP/kotlin-android-extensions-unshaded.jar" "$T/shim"
  touch "$KP/.done"
fi

# TLS for the stand-in backend (stubs/backend answers HTTPS for the kmm client): a self-signed
# certificate for 127.0.0.1, and a trust store holding it that the test JVM is told to trust (pom argLine)
TLS=$OUT/backend-tls
if [ ! -f "$TLS/truststore.p12" ]; then
  rm -rf "$TLS"; mkdir -p "$TLS"
  keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname CN=127.0.0.1 \
    -ext SAN=ip:127.0.0.1,dns:localhost -keystore "$TLS/backend.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias backend -keystore "$TLS/backend.p12" -storepass changeit -rfc -file "$TLS/backend.crt"
  keytool -importcert -noprompt -alias backend -file "$TLS/backend.crt" -keystore "$TLS/truststore.p12" -storetype PKCS12 -storepass changeit
fi

echo "aar-prep: ${#MAIN[@]} main AARs, $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only AARs, R packages: $PKG:$EXTRA" > "$A/summary.txt"
