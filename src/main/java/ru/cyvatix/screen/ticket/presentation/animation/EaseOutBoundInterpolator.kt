/*
 * Builds its curve from four parabolic arcs that each reach 1 at their right-hand end. Each later
 * arc dips less below 1, ending exactly at 1 when input is 1.
 */
package ru.cyvatix.screen.ticket.presentation.animation

import android.view.animation.Interpolator
import kotlin.math.pow

// Piecewise "bounce" ease-out curve
class EaseOutBoundInterpolator() : Interpolator {
    override fun getInterpolation(input: Float): Float {
        // This constant equals 2.75 squared, so the first arc gives exactly 1 at input 1/2.75. The
        // later arcs are centred at 1.5, 2.25 and 2.625 over 2.75.
        val normalizedInput = 7.5625f
        val constantB = 1 / 2.75f
        var output: Float

        when {
            input < constantB -> {
                output = (normalizedInput * (input.toDouble().pow(2.0).toFloat()))
            }
            input < 2 * constantB -> {
                output = (normalizedInput * ((input - (1.5f * constantB)).toDouble().pow(2.0).toFloat()) + .75f)
            }
            input < 2.5f * constantB -> {
                output = (normalizedInput * ((input - (2.25f * constantB)).toDouble().pow(2.0).toFloat()) + .9375f)
            }
            else -> {
                output =(normalizedInput * ((input - (2.625f * constantB)).toDouble().pow(2.0).toFloat()) + .984375f)
            }
        }

        return output
    }
}
