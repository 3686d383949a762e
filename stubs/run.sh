#!/usr/bin/env bash
# Starts the stand-in of the web services (unless NO_WEB=1) and the example host with the plug-in.
# The server folder is run/ (the plug-in writes run/plugins/System/). Type console lines; "stop" ends it.
set -e
cd "$(dirname "$0")/.."
[ -f plugin/target/System.jar ] || mvn -q package -DskipTests
classpath="$PWD/stubs/target/classes:$PWD/stubs/target/lib/*"
if [ "${NO_WEB:-0}" != 1 ]; then
	java -cp "$classpath" host.WebServices stubs/web.properties stubs/target/web &
	web=$!
	trap 'kill $web' EXIT
	for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break; sleep 0.2; done
fi
mkdir -p run
cd run
java -Djdk.net.hosts.file=../stubs/hosts -Djavax.net.ssl.trustStore=../stubs/target/web/truststore.p12 \
	-Djavax.net.ssl.trustStorePassword=changeit -cp "$classpath" host.Host ../plugin/target/System.jar
