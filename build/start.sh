#!/usr/bin/env bash
# The start command: builds the app, then launches it under Robolectric, prints the visible screen
# and writes a PNG of it. Usage: bash build/start.sh [DEEP_LINK_URI|-] [PNG_PATH] [ACTIVITY_CLASS]
# The Travel SDK's host app: bash build/start.sh - host.png com.welvono.MainActivity
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -ntp test-compile dependency:build-classpath -pl app -am \
  -Dmdep.outputFile=target/test-cp.txt -Dmdep.includeScope=test >&2
cd app
exec java -cp "target/test-classes:target/classes:$(cat target/test-cp.txt)" org.lab.run.RunApp \
  "${3:-ru.cyvatix.ui.activity.MainActivity}" "${1:--}" "${2:-../screen.png}"
