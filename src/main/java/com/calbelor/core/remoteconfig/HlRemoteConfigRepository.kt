/*
 * Wraps a RemoteConfig and turns each named parameter into a typed getter, so callers read flags,
 * thresholds and banner settings without handling parameter keys or value types.
 */
package com.calbelor.core.remoteconfig

import cyvatix.common.remoteconfig.RemoteConfig

class HlRemoteConfigRepository(private val remoteConfig: RemoteConfig) {

    /**
     * Only the exact string "enabled" yields true; any other value, including differently cased
     * text, yields false.
     */
    fun showBedTypes(): Boolean = remoteConfig.getString(HlRemoteConfigParam.HOTELS_BED_TYPES) == "enabled"

    fun soldOutHotelsDowngradeEnabled(): Boolean =
        remoteConfig.getBoolean(HlRemoteConfigParam.MONETIZATION_SOLD_OUT_HOTEL_DOWNGRADE_ENABLED)

    fun abLiveSearchEnabled() = remoteConfig.getBoolean(HlRemoteConfigParam.A_B_LIVE_SEARCH)
    /**
     * The threshold is read on its own; this getter does not check whether abLiveSearchEnabled is
     * on.
     */
    fun abLiveSearchInitialThreshold() = remoteConfig.getLong(HlRemoteConfigParam.A_B_LIVE_SEARCH_THRESHOLD)

    fun abAvuxiLowestRating() = remoteConfig.getLong(HlRemoteConfigParam.A_B_AVUXI_LOWEST_RATING)

    /**
     * These three getters return raw strings and leave interpreting their values to the caller.
     */
    fun rateMode() = remoteConfig.getString(HlRemoteConfigParam.REVIEW_DIALOG)
    fun rateControl() = remoteConfig.getString(HlRemoteConfigParam.REVIEW_CONTROL)
    fun rateEmoji() = remoteConfig.getString(HlRemoteConfigParam.REVIEW_EMOJI)
    fun rateConfirm() = remoteConfig.getBoolean(HlRemoteConfigParam.REVIEW_CONFIRM)

    fun hotelsPromoBannerId(): String = remoteConfig.getString(HlRemoteConfigParam.HOTELS_PROMO_BANNER_ID)
    fun hotelsPromoBannerImage(): String = remoteConfig.getString(HlRemoteConfigParam.HOTELS_PROMO_BANNER_IMAGE)
    fun hotelsPromoBannerUrl(): String = remoteConfig.getString(HlRemoteConfigParam.HOTELS_PROMO_BANNER_URL)
    fun hotelsPromoBannerAspectRatio(): Double = remoteConfig.getDouble(HlRemoteConfigParam.HOTELS_PROMO_BANNER_ASPECT)
}
