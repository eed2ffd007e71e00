package cyvatix.common.ui.util.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

private const val FADE_DURATION_MS = 200L

/**
 * Shows the view by raising its alpha to 1, from 0 when it was not visible. With [start] false the
 * animator is only built, e.g. to be played in an AnimatorSet.
 */
fun View.fadeIn(start: Boolean = true): Animator {
    val fromAlpha = if (visibility == View.VISIBLE) alpha else 0f
    val animator = ObjectAnimator.ofFloat(this, View.ALPHA, fromAlpha, 1f).setDuration(FADE_DURATION_MS)
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            visibility = View.VISIBLE
        }
    })
    if (start) animator.start()
    return animator
}

/**
 * Hides the view by lowering its alpha to 0, then gives it [visibility] (View.GONE or
 * View.INVISIBLE) and its full alpha back for the next time it is shown. A cancelled fade leaves
 * the view as it is.
 */
fun View.fadeOut(visibility: Int = View.GONE, start: Boolean = true): Animator {
    val animator = ObjectAnimator.ofFloat(this, View.ALPHA, alpha, 0f).setDuration(FADE_DURATION_MS)
    animator.addListener(object : AnimatorListenerAdapter() {
        private var isCancelled = false

        override fun onAnimationCancel(animation: Animator) {
            isCancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (isCancelled) return
            this@fadeOut.visibility = visibility
            alpha = 1f
        }
    })
    if (start) animator.start()
    return animator
}
