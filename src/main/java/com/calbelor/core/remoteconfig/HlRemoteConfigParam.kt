/*
 * Lists each remote config key of the hotels part with the value used when the config has none.
 */
package com.calbelor.core.remoteconfig

import cyvatix.common.remoteconfig.RemoteConfigParam

/**
 * Remote config values of the hotels part. Each default must match the getter of
 * HlRemoteConfigRepository that reads it.
 */
enum class HlRemoteConfigParam(
    override val key: String,
    override val defaultValue: Any
) : RemoteConfigParam {
    /**
     * hotels_bed_types is a string setting whose default is "disabled", not a Boolean.
     */
    HOTELS_BED_TYPES(key = "hotels_bed_types", defaultValue = "disabled"),
    MONETIZATION_SOLD_OUT_HOTEL_DOWNGRADE_ENABLED(key = "monetization_sold_out_hotel_downgrade_enabled", defaultValue = false),
    A_B_LIVE_SEARCH(key = "ab_live_search", defaultValue = false),
    /**
     * The number defaults are typed: 0L is a Long and 0.0 is a Double, while a bare 0 in this Any
     * field would be boxed as an Int.
     */
    A_B_LIVE_SEARCH_THRESHOLD(key = "ab_live_search_threshold", defaultValue = 0L),
    A_B_AVUXI_LOWEST_RATING(key = "ab_avuxi_lowest_rating", defaultValue = 0L),
    REVIEW_DIALOG(key = "review_dialog", defaultValue = ""),
    REVIEW_CONTROL(key = "review_control", defaultValue = ""),
    REVIEW_EMOJI(key = "review_emoji", defaultValue = ""),
    REVIEW_CONFIRM(key = "review_confirm", defaultValue = false),
    HOTELS_PROMO_BANNER_ID(key = "hotels_promo_banner_id", defaultValue = ""),
    HOTELS_PROMO_BANNER_IMAGE(key = "hotels_promo_banner_image", defaultValue = ""),
    HOTELS_PROMO_BANNER_URL(key = "hotels_promo_banner_url", defaultValue = ""),
    HOTELS_PROMO_BANNER_ASPECT(key = "hotels_promo_banner_aspect", defaultValue = 0.0),
}
