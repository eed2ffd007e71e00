/*
 * Holds one app-wide set of analytics values, each a typed wrapper that is given the single shared
 * MapDelegate and its own string key. Every property is created lazily on first access, so a
 * wrapper object exists only once code touches that property. The key strings, not the property
 * names, identify each entry.
 */
package com.calbelor.analytics.app

import com.calbelor.analytics.AnalyticsValues.DeeplinkTargetValue
import com.calbelor.analytics.AnalyticsValues.DisplayTotalPriceValue
import com.calbelor.analytics.AnalyticsValues.OrientationValue
import com.calbelor.analytics.AnalyticsValues.ScreenNameValue
import com.calbelor.analytics.AnalyticsValues.SearchReferrerButtonValue
import com.calbelor.analytics.AnalyticsValues.SearchStartSourceValue
import com.calbelor.analytics.AnalyticsValues.UnitSystemAnalyticsValue
import com.calbelor.analytics.AnalyticsValues.UppercaseStringValue
import com.calbelor.analytics.prefererences.values.AppTypeValue

import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.common.FloatValue
import io.pritavia.typedvalue.common.IntValue
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.MapDelegate

class AppAnalyticsData {

    /**
     * Every wrapper below is built with this same delegate instance, and since it is a val, all of
     * them stay tied to it for the life of this object.
     */
    val delegate = MapDelegate()

    /**
     * Kotlin's default lazy is synchronized, so if two threads read this property at once, both
     * still get the same single AppTypeValue instance.
     */
    val appPrefix by lazy { AppTypeValue(delegate, ".KEY_APP_PREFIX") }
    val appVersion by lazy { StringValue(delegate, ".KEY_APP_VERSION") }

    val mobileToken by lazy { StringValue(delegate, ".KEY_MOBILE_TOKEN") }

    val deviceType by lazy { StringValue(delegate, ".KEY_DEVICE_TYPE") }
    val deviceModel by lazy { StringValue(delegate, ".KEY_DEVICE_MODEL") }
    val deviceScreen by lazy { FloatValue(delegate, ".KEY_DEVICE_SCREEN") }
    val deviceResolution by lazy { StringValue(delegate, ".KEY_DEVICE_RESOLUTION") }
    val deviceDensity by lazy { FloatValue(delegate, ".KEY_DEVICE_DENSITY") }
    val deviceAdid by lazy { StringValue(delegate, ".KEY_DEVICE_ADID") }

    val locationRequested by lazy { BoolValue(delegate, ".KEY_LOCATION_REQUESTED") }
    /**
     * The property name and its key differ here: locationAllowed is stored under
     * ".KEY_LOCATION_SERVICES", so renaming the property leaves the key, and any data under it,
     * unchanged.
     */
    val locationAllowed by lazy { BoolValue(delegate, ".KEY_LOCATION_SERVICES") }
    val notificationsAllowed by lazy { BoolValue(delegate, ".KEY_NOTIFICATIONS_SERVICES") }
    val googlePlayServices by lazy { BoolValue(delegate, ".KEY_GOOGLE_PLAY_SERVICES") }
    val favorites by lazy { IntValue(delegate, ".KEY_FAVORITES") }

    /**
     * These three use project-specific subclasses from AnalyticsValues rather than the common
     * typed values, but they take the same delegate and key arguments.
     */
    val currency by lazy { UppercaseStringValue(delegate, ".KEY_CURRENCY") }
    val totalPrice by lazy { DisplayTotalPriceValue(delegate, ".KEY_TOTAL_PRICE") }
    val unitSystem by lazy { UnitSystemAnalyticsValue(delegate, ".KEY_UNIT_SYSTEM") }

    val filterSharedBathroom by lazy { BoolValue(delegate, ".KEY_FILTER_SHARED_BATHROOM") }

    val installDate by lazy { StringValue(delegate, ".KEY_INSTALL_DATE") }
    val installType by lazy { StringValue(delegate, ".KEY_INSTALL_TYPE") }
    val installMarker by lazy { StringValue(delegate, ".KEY_INSTALL_MARKER") }
    val installMediaSource by lazy { StringValue(delegate, ".KEY_INSTALL_MEDIA_SOURCE") }
    val installCampaign by lazy { StringValue(delegate, ".KEY_INSTALL_CAMPAIGN") }
    val installDeeplink by lazy { BoolValue(delegate, ".KEY_INSTALL_DEEPLINK") }
    /**
     * The key for deeplinkTarget is ".KEY_DEEPLINK_TYPE", not a key built from the property's own
     * name.
     */
    val deeplinkTarget by lazy { DeeplinkTargetValue(delegate, ".KEY_DEEPLINK_TYPE") }
    val deeplinkMarker by lazy { StringValue(delegate, ".KEY_DEEPLINK_MARKER") }
    val deeplinkUtmSource by lazy { StringValue(delegate, ".KEY_DEEPLINK_UTM_SOURCE") }
    val deeplinkUtmMedium by lazy { StringValue(delegate, ".KEY_DEEPLINK_UTM_MEDIUM") }
    val deeplinkUtmCampaign by lazy { StringValue(delegate, ".KEY_DEEPLINK_UTM_CAMPAIGN") }
    val deeplinkUtmContent by lazy { StringValue(delegate, ".KEY_DEEPLINK_UTM_CONTENT") }
    val deeplinkUrl by lazy { StringValue(delegate, ".KEY_DEEPLINK_URL") }

    /**
     * The keys in this group follow a different pattern from the ".KEY_"-prefixed keys above, so
     * look up each key string as written.
     */
    val searchAuto by lazy { BoolValue(delegate, ".SEARCH_AUTO") }
    val searchReferrer by lazy { StringValue(delegate, ".SEARCH_REFERRER") }
    val searchReferrerButton by lazy { SearchReferrerButtonValue(delegate, ".SEARCH_REFERRER_BUTTON") }
    val lastAutoCompleteFailed by lazy { BoolValue(delegate, ".LAST_AUTOCOMPLETE_FAILED") }

    val screenOrientation by lazy { OrientationValue(delegate, ".KEY_SCREEN_ORIENTATION") }
    val splitView by lazy { BoolValue(delegate, ".KEY_SCREEN_SPLIT_VIEW") }

    val currentSearchStateScreen by lazy { ScreenNameValue(delegate, ".KEY_SCREEN_NAME") }

    /**
     * Its key is "KEY_HOTELS_SEARCH_SOURCE" as written, with no leading dot, and it is passed to
     * the delegate unchanged like the other keys.
     */
    val searchStartSource by lazy { SearchStartSourceValue(delegate, "KEY_HOTELS_SEARCH_SOURCE") }

}
