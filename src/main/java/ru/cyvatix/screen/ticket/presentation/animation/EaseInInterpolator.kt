/*
 * Quadratic ease-in curve: output is input squared, so 0.5 gives 0.25.
 */
package ru.cyvatix.screen.ticket.presentation.animation

import android.view.animation.Interpolator

class EaseInInterpolator() : Interpolator {

    override fun getInterpolation(input: Float): Float {
        return input * input
    }
}
