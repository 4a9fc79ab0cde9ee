#!/bin/sh
# Run by Maven (exec-maven-plugin) after maven-dependency-plugin has copied the aars to target/aars:
# unpacks each aar, puts its classes on the classpath (target/classes, or target/test-classes for
# androidx.test monitor), and has Debian's aapt make R for the app and the libraries, and the
# resource apk that Robolectric reads.
set -e
cd target
mkdir -p classes test-classes generated-sources/r
for aar in aars/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  case $dir in */monitor) out=test-classes ;; *) out=classes ;; esac
  (cd "$out" && jar xf "../$dir/classes.jar")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
  -S aars/appcompat-v7/res -S aars/support-compat/res -S aars/circleimageview/res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages android.support.v7.appcompat:android.support.compat:de.hdodenhof.circleimageview
