/*
 * Rounds Double and Float values to a set number of decimal places.
 */
package com.calbelor.utils

import java.math.BigDecimal
import java.math.RoundingMode

object MathUtils {

    /**
     * valueOf rounds from the double's decimal string, so 2.675 at scale 2 with HALF_UP gives
     * 2.68.
     */
    @JvmStatic
    fun round(value: Double, decimals: Int, mode: RoundingMode): Double =
        BigDecimal.valueOf(value).setScale(decimals, mode).toDouble()

    @JvmStatic
    fun round(value: Float, decimals: Int, mode: RoundingMode): Float =
        round(value.toDouble(), decimals, mode).toFloat()
}
