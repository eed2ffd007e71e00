/*
 * Stores the developer settings in a private SharedPreferences file. Each setting is a typed value
 * that reads and writes one key through the shared delegate.
 */
package com.calbelor.core.developer.preferences

import android.app.Application
import android.content.Context
import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.PreferenceDelegate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeveloperPreferencesImpl @Inject constructor(application: Application) : DeveloperPreferences {

    private val delegate =
        PreferenceDelegate(application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    /**
     * The key strings name what is already stored on the device, so renaming one loses that
     * setting's saved value.
     */
    override val forceMarkerValue = StringValue(delegate, "force_marker_value")

    override val showHotelListItemDebugView = BoolValue(delegate, "show_hotel_list_item_debug_view")

    override val apiHostValue = StringValue(delegate, "api_host")

    private companion object {
        const val PREFERENCES_NAME = "calbelor_developer_preferences"
    }
}
