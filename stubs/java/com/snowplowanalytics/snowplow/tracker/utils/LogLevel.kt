// Stand-in for the Snowplow Android tracker 1.7.1 (com.snowplowanalytics:snowplow-android-tracker), served only built on the old support library: events are built and dropped, nothing is sent.
package com.snowplowanalytics.snowplow.tracker.utils

enum class LogLevel { OFF, DEBUG }
