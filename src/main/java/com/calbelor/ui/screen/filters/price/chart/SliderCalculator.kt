/*
 * Rounds a value down, up or not at all by a RoundingRule; for example 12.4 gives 12.0 under
 * FLOOR, 13.0 under CEIL and 12.4 under NONE.
 */
package com.calbelor.ui.screen.filters.price.chart

import kotlin.math.ceil
import kotlin.math.floor

internal object SliderCalculator {
    fun roundValue(value: Double, roundingRule: RoundingRule): Double {
        return when (roundingRule) {
            RoundingRule.FLOOR -> floor(value)
            RoundingRule.CEIL -> ceil(value)
            RoundingRule.NONE -> value
        }
    }

    enum class RoundingRule {
        FLOOR, CEIL, NONE
    }
}
