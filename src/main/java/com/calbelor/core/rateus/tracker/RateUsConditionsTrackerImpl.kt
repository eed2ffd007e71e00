/*
 * Decides when to ask for a rating from two stored values.
 */
package com.calbelor.core.rateus.tracker

import com.calbelor.core.rateus.preferences.RateUsPreferences
import javax.inject.Inject

/**
 * Asks once, after the user has finished a few searches.
 */
class RateUsConditionsTrackerImpl @Inject constructor(
    private val preferences: RateUsPreferences
) : RateUsConditionsTracker {

    override fun trackSearchFinished() {
        preferences.finishedSearchCount.increment()
    }

    /**
     * True from the third finished search until trackRateUsShown is called. Counts 0 to 2 give
     * false and 3 or more give true; once the flag is set, the result stays false.
     */
    override fun shouldShowRateUs(): Boolean =
        !preferences.rateUsShown.get() && preferences.finishedSearchCount.get() >= SEARCHES_BEFORE_RATE_US

    override fun trackRateUsShown() {
        preferences.rateUsShown.set(true)
    }

    private companion object {
        const val SEARCHES_BEFORE_RATE_US = 3
    }
}
