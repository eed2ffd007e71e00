package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A hotel's star category as a row of stars; no stars (0) hides the view.
 */
internal class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setRating(stars: Int) {
        val count = stars.coerceIn(0, MAX_STARS)
        text = STAR.repeat(count)
        contentDescription = count.toString()
        visibility = if (count == 0) GONE else VISIBLE
    }

    private companion object {
        const val MAX_STARS = 5
        const val STAR = "\u2605"
    }
}
