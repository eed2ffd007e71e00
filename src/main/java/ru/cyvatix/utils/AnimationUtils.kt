package ru.cyvatix.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

object AnimationUtils {

    private const val CROSSFADE_DURATION_MS = 300L

    /**
     * Fades [from] out and [to] in at once; [from] is gone when the animation ends. The animation
     * is started here and returned so callers can check or cancel it.
     */
    @JvmStatic
    fun crossfadeViews(from: View, to: View): Animator {
        to.alpha = 0f
        to.visibility = View.VISIBLE
        return AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(from, View.ALPHA, from.alpha, 0f),
                ObjectAnimator.ofFloat(to, View.ALPHA, 0f, 1f),
            )
            duration = CROSSFADE_DURATION_MS
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    from.visibility = View.GONE
                    from.alpha = 1f
                }
            })
            start()
        }
    }
}
