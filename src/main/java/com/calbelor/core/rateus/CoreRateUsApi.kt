/*
 * Exposes one accessor that hands out the RateUsConditionsTracker to callers.
 */
package com.calbelor.core.rateus

import com.calbelor.core.rateus.tracker.RateUsConditionsTracker

interface CoreRateUsApi {
    fun rateUsConditionsTracker(): RateUsConditionsTracker
}
