#!/bin/bash -e
o=build
mkdir -p $o
which aapt2||(apt-get update&&apt-get install -y aapt)
[ -d node_modules ]||npm i --no-save @capacitor/android@8.6.0
c=node_modules/@capacitor/android/capacitor/src/main
for d in androidx.appcompat:appcompat:1.4.2:aar androidx.coordinatorlayout:coordinatorlayout:1.3.0:aar androidx.webkit:webkit:1.12.1:aar org.apache.cordova:framework:10.1.1:aar org.robolectric:android-all:14-robolectric-10818077 org.robolectric:robolectric:4.18.1 junit:junit:4.13.2;do IFS=: read g a v t<<<$d
x+="<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-jar}</type></dependency>";done
echo "<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>$x</dependencies></project>">$o/pom.xml
mvn -q -f $o/pom.xml dependency:copy-dependencies -DoutputDirectory=lib
p=com.getcapacitor.android;cp=$o/cls:src/test/resources
for f in $o/lib/*;do cp+=:$f;[[ $f = *.aar ]]||continue;u=${f%.aar};unzip -qod $u $f;cp+=:$u/classes.jar
p+=:$(grep -Po 'package="\K[^"]*' $u/AndroidManifest.xml);done
for r in $c/res src/main/res $o/lib/*/res;do aapt2 compile --dir $r -o $o/$((n++)).zip;done
aapt2 link -o $o/app.apk -I $o/lib/android-all* --manifest src/main/AndroidManifest.xml -A src/main/assets -A $c/assets --java $o/gen --extra-packages $p $o/*.zip
javac -d $o/cls -cp $cp $(find src $c/java $o/gen -name *.java|grep -v gen/com/b)
[ "$1" != test ]||java -cp $cp org.junit.runner.JUnitCore com.belnetro.ltstudio.MainActivityTest
