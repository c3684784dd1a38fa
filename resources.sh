set -e
mvn -q org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DincludeTypes=aar -DoutputDirectory=target/aar
cd target/aar
for a in *.aar; do unzip -qo "$a" -d "${a%.aar}"; done
for j in $(ls */classes.jar */libs/*.jar 2>/dev/null); do unzip -qo "$j" -d ../classes; done
cp -r ../../stubs/. ../src
aapt package -f -m --auto-add-overlay -M ../../src/main/AndroidManifest.xml -S ../../src/main/res -A ../../src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk $(ls -d */res | sed 's/^/-S /') -J ../src -F ../app.ap_ \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | sort -u | paste -sd:)
