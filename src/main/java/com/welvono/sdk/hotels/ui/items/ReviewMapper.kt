/*
 * Maps sentiment scores to review items: the count becomes a localized plural phrase, the summary
 * sentences are joined with spaces into the title, and the highlight texts become the details.
 */
package com.welvono.sdk.hotels.ui.items

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.internal.utils.RatingFormatter
import app.hotel.search.SentimentScore

internal fun SentimentScore.toReviewItem(context: Context): ReviewItem = ReviewItem(
    score = score,
    scoreText = categoryName,
    scoreDescription = context.resources.getQuantityString(
        R.plurals.ta_hotel_rating_based_on,
        count,
        RatingFormatter.format(count, 0)
    ),
    title = summarySentences.joinToString(" ") { it.text },
    details = highlights.map { it.text }
)

/**
 * A null list yields an empty list.
 */
internal fun List<SentimentScore>?.toReviewItems(context: Context): List<ReviewItem> {
    return this?.map { it.toReviewItem(context) } ?: emptyList()
}
