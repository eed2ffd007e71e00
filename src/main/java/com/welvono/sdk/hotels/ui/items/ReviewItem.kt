package com.welvono.sdk.hotels.ui.items

import android.content.Context
import app.hotel.search.SentimentScore
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/**
 * One review category of a hotel: its score (0..100), the category name, how many reviews it rests
 * on, a summary sentence and the highlighted phrases.
 */
internal data class ReviewItem(
    val score: Int,
    val scoreText: String,
    val scoreDescription: String,
    val title: String,
    val details: List<String>,
) : Item {

    override val viewType: Int = ResourceIds.layout.ta_item_review

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is ReviewItem && newItem.scoreText == scoreText

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem == this
}

/** Review items of a hotel's sentiment scores; none for a hotel without reviews. */
internal object ReviewItems {
    fun toReviewItems(scores: List<SentimentScore>?, context: Context): List<ReviewItem> =
        scores.toReviewItems(context)
}
