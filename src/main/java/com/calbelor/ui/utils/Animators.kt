/*
 * Builds a cross-fade of CROSS_FADE_DURATION in which one view's alpha goes from 0 to 1 while the
 * other's goes from its current value to 0. Listeners set the visibility at the start and at the
 * end. The returned animator is not started; the caller starts it.
 */
package com.calbelor.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object Animators {

    private const val CROSS_FADE_DURATION = 200L

    /**
     * Fades [show] in and [hide] out together; when done, [hide] gets [hiddenVisibility]
     * (GONE or INVISIBLE).
     */
    fun createCrossFadeAnimator(show: View, hide: View, hiddenVisibility: Int): Animator =
        AnimatorSet().apply {
            duration = CROSS_FADE_DURATION
            playTogether(
                ObjectAnimator.ofFloat(show, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(hide, View.ALPHA, hide.alpha, 0f)
            )
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The view is made visible as the fade starts, so it is seen rising from alpha
                    // 0.
                    show.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // After hiding, alpha goes back to 1, so a later plain change of visibility
                    // shows the view opaque.
                    hide.visibility = hiddenVisibility
                    hide.alpha = 1f
                }
            })
        }
}
