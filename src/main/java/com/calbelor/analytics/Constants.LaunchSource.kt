package com.calbelor.analytics

/**
 * How the app was opened.
 */
enum class LaunchSource {
    DIRECT,
    PUSH,
    DEEPLINK
}
