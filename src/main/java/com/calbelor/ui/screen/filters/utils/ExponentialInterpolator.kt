/*
 * Bends a value in left..right along an exponential-cubic curve, and inverse maps it back; with
 * left 1 and right 3, apply(2) is about 1.18.
 */
package com.calbelor.ui.screen.filters.utils

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow

class ExponentialInterpolator(
    private val left: Double,
    private val right: Double
) {

    private val delta = right - left

    fun apply(value: Double): Double =
        round(value, left + delta * (exp(0.7 * ((value - left) / delta).pow(3.0)) - 1.0))

    fun inverse(value: Double): Double =
        round(value, left + delta * ((ln((value - left) / delta + 1.0) / 0.7).pow(1.0 / 3.0)))

    /**
     * Exact endpoints snap back to themselves, because with 1 and 3 the formulas would give about
     * 3.03 for apply(3) and 2.99 for inverse(3).
     */
    private fun round(value: Double, calculated: Double): Double =
        when (value) {
            left -> left
            right -> right
            else -> calculated
        }
}
