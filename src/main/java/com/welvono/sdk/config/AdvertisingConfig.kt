package com.welvono.sdk.config

/**
 * Ads in the SDK's screens. An empty appodealApiKey (the default) leaves Appodeal uninitialized,
 * so no ads are shown.
 */
data class AdvertisingConfig(
    val appodealApiKey: String = ""
)
