package com.calbelor.app.preferences

import android.app.Application
import android.content.Context
import io.pritavia.typedvalue.KeyValueDelegate
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.PreferenceDelegate

/**
 * App-wide facts of the hotels part kept across launches: the attribution of the last deep link
 * (marker, hls, UTM details, source url), sent with every search, and the session and search
 * counters.
 */
class AppPreferences(delegate: KeyValueDelegate) {

    constructor(application: Application) : this(
        PreferenceDelegate(application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))
    )

    val deeplinkMarker = StringValue(delegate, "deeplink_marker")
    val deeplinkHls = StringValue(delegate, "deeplink_hls")
    val deeplinkUtmDetails = StringValue(delegate, "deeplink_utm_details")
    val urlSource = StringValue(delegate, "url_source")

    val sessionsCount = CounterValue(delegate, "sessions_count")
    val searchCount = CounterValue(delegate, "search_count")

    private companion object {
        const val PREFERENCES_NAME = "calbelor_app_preferences"
    }
}
