set -e
mvn -B test-compile
m=~/.m2/repository
awk -F'[ =;]+' '/class/{t=$6}/int/{print "com.renrania.books681:"t"/"$5" = "$6}' src/main/java/com/renrania/books681/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.ap_ target/res.zip
unzip -oq $m/androidx/test/monitor/*/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B surefire:test
