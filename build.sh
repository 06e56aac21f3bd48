set -e
mvn -q test-compile
awk '/class/ { t = $5 } /=/ { printf "com.ralnerex.science32026:%s/%s = 0x%x\n", t, $4, $6 }' src/main/java/com/ralnerex/science32026/R.java > target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $(find ~/.m2 -name android-all-14-*.jar) --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/res.apk target/res.zip
unzip -p $(find ~/.m2 -name monitor-1.8.0.aar) classes.jar | (cd target/test-classes && jar x)
mvn -q surefire:test
