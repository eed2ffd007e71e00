/*
 * Rating badge for a detailed review item that swaps its background by score. Positive scores get
 * a circle drawable before the base view binds them. A zero score gets an empty placeholder with
 * no text and no tint.
 */
package com.calbelor.ui.screen.hotel.reviews.detailed.item.review

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.calbelor.core.R
import com.calbelor.ui.view.RatingScoreView

internal class DetailedReviewsItemRatingScoreView(
    context: Context,
    attrs: AttributeSet
) : RatingScoreView(context, attrs) {

    @JvmField
    val circleBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.hl_bkg_rating_score_circle)
    @JvmField
    val emptyBackground: Drawable? = ContextCompat.getDrawable(context, R.drawable.hl_ic_hotel_review_rating_default)

    override fun bindToPositiveScore(score: Int, reviews: Int?) {
        background = circleBackground
        super.bindToPositiveScore(score, reviews)
    }

    override fun bindToZeroScore() {
        text = ""
        background = emptyBackground
        // Clearing the tint keeps the placeholder in its own colors rather than any tint left on
        // this view.
        ViewCompat.setBackgroundTintList(this, null)
    }
}
