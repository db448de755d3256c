#!/usr/bin/env bash
# Starts the app: the replacement server of stubs/ in the background, then HomeActivity under
# Robolectric (src/test/java/com/talrilia/sensi/ia/Start.java). The server stops when this ends.
cd "$(dirname "$0")"
bash stubs/serve.sh 2>/dev/null &
server=$!
trap "kill $server" EXIT
mvn -q test -Dtest=Start
