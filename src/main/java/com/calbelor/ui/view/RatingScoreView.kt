package com.calbelor.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Shows a hotel rating given on a 0..100 scale as a score out of 10 (86 -> "8.6"); a zero rating
 * means there is no score. Subclasses choose how the two cases look.
 */
open class RatingScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun bindTo(score: Int, reviews: Int? = null) {
        if (score > 0) bindToPositiveScore(score, reviews) else bindToZeroScore()
    }

    open fun bindToPositiveScore(score: Int, reviews: Int?) {
        text = String.format(Locale.getDefault(), "%.1f", score / 10.0)
    }

    open fun bindToZeroScore() {
        text = ""
    }
}
