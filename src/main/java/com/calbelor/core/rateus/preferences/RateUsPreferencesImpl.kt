/*
 * Keeps the rate-us counter and the shown flag in one SharedPreferences file whose name is fixed
 * rather than prefixed with the package.
 */
package com.calbelor.core.rateus.preferences

import android.app.Application
import android.content.Context
import com.calbelor.app.preferences.CounterValue
import io.pritavia.typedvalue.common.BoolValue
import io.pritavia.typedvalue.delegate.PreferenceDelegate
import javax.inject.Inject

class RateUsPreferencesImpl @Inject constructor(application: Application) : RateUsPreferences {

    private val delegate =
        PreferenceDelegate(application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE))

    /**
     * The key names are what persist across launches, so renaming one starts that value over.
     */
    override val finishedSearchCount = CounterValue(delegate, "finished_search_count")

    override val rateUsShown = BoolValue(delegate, "rate_us_shown")

    private companion object {
        const val PREFERENCES_NAME = "calbelor_rate_us_preferences"
    }
}
