// Stand-in for the Appodeal ads SDK (com.appodeal.ads), which the Maven registry here does not serve: no ads are loaded or shown.
package com.appodeal.ads.utils

object Log {
    enum class LogLevel { none }
}
