/*
 * Extension shortcuts for MathUtils.round that default to whole numbers and HALF_UP, so
 * 2.5.round() gives 3.0.
 */
package com.calbelor.utils.kotlin

import com.calbelor.utils.MathUtils

import java.math.RoundingMode

fun Double.round(
    decimals: Int = 0,
    mode: RoundingMode = RoundingMode.HALF_UP
): Double = MathUtils.round(this, decimals, mode)

fun Float.round(
    decimals: Int = 0,
    mode: RoundingMode = RoundingMode.HALF_UP
): Float = MathUtils.round(this, decimals, mode)
