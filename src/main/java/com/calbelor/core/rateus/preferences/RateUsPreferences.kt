package com.calbelor.core.rateus.preferences

import com.calbelor.app.preferences.CounterValue
import io.pritavia.typedvalue.common.BoolValue

/**
 * What the rate-us dialog needs to remember across launches.
 */
interface RateUsPreferences {

    val finishedSearchCount: CounterValue

    val rateUsShown: BoolValue
}
