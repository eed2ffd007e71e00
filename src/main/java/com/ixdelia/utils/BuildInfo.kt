/*
 * Holds the build-wide settings for one app build: identity, flavour enums, store and referral
 * values, and a nested set of third-party service keys, all read-only.
 */
package com.ixdelia.utils

/**
 * Only affiliateMarker and shortenerServiceUrl are nullable, so callers must handle their absence.
 */
data class BuildInfo(
    val affiliateMarker: String?,
    val appName: String,
    val appType: AppType,
    val buildType: BuildType,
    val hotelsSearchMode: HotelsSearchMode,
    val packageName: String,
    val isInstant: Boolean,
    val debug: Boolean,
    val store: String,
    val referrer: String,
    val marker: String,
    val iosAppPackage: String,
    val iosAppId: String,
    val fileProviderAuthority: String,
    val keys: Keys,
    val shortenerServiceUrl: String?,
    val sharingHotelsEnabled: Boolean
) {

    enum class AppType {
        CYVATIX, IXDELIA, CALBELOR, SDK
    }

    /**
     * Each mode carries a lowercase engine string; for example, META.engine is "meta".
     */
    enum class HotelsSearchMode(val engine: String) {
        BOOKING_EXCLUSIVE("booking"),
        META("meta")
    }

    enum class BuildType {
        DEV, QA, RELEASE
    }

    /**
     * Every key is a String except vkAppId, which is an Int.
     */
    data class Keys(
        val appsflyerKey: String,
        val facebookKey: String,
        val firebaseDynamicLinkDomain: String,
        val googleClientId: String,
        val twitterKey: String,
        val twitterSecretKey: String,
        val vkAppId: Int,
        val lineChannelId: String,
        val mailRuKey: String,
        val mailRuSecretKey: String,
        val okAppId: String,
        val okAppKeyPublic: String,
        val weChatAppId: String,
        val weChatAppSecret: String,
        val mapboxKey: String
    )
}
