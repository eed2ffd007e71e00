/*
 * A loading placeholder row: a grey card whose alpha follows an animator passed in from outside,
 * listening only while the card is attached. Build it through create, which sets the height and
 * vertical margins in pixels from dp.
 */
package com.calbelor.ui.view.hotel.stub

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.ui.view.recycler.ItemView

/**
 * A grey card standing for a hotel while the results load; it pulses with the list's shared
 * shimmer animator (its animated value is the card's alpha) while it is on screen.
 */
class HotelListPlaceholderItemView(
    context: Context,
    private val shimmerAnimator: ValueAnimator
) : FrameLayout(context), ItemView<HotelListPlaceholderItemViewModel> {

    /**
     * A non-Float animated value leaves the card fully opaque instead of throwing.
     */
    private val updateListener = ValueAnimator.AnimatorUpdateListener { animator ->
        alpha = (animator.animatedValue as? Float) ?: 1f
    }

    init {
        setBackgroundColor(PLACEHOLDER_COLOR)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding the listener on attach and removing it on detach stops the animator from
        // updating, and holding on to, cards that have left the screen.
        shimmerAnimator.addUpdateListener(updateListener)
    }

    override fun onDetachedFromWindow() {
        shimmerAnimator.removeUpdateListener(updateListener)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val HEIGHT_DP = 120
        private const val MARGIN_DP = 8
        private val PLACEHOLDER_COLOR = Color.rgb(0xEC, 0xEF, 0xF1)

        fun create(parent: ViewGroup, shimmerAnimator: ValueAnimator): HotelListPlaceholderItemView {
            val density = parent.resources.displayMetrics.density
            return HotelListPlaceholderItemView(parent.context, shimmerAnimator).apply {
                // With density 2.0 the card is 240 px tall with 16 px above and below; toInt drops
                // any fractional pixel.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (HEIGHT_DP * density).toInt())
                    .apply { setMargins(0, (MARGIN_DP * density).toInt(), 0, (MARGIN_DP * density).toInt()) }
            }
        }
    }
}
