package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.internal.ui.base.Item

/**
 * One review card of the hotel's reviews screen: the rating scaled by ten (85 is 8.5), a title, a
 * subtitle, a description and up to three highlighted phrases.
 */
internal data class HotelOfferItem(
    val rating: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val options: List<String>,
) : Item {

    /** The card of one review category of the hotel screen's review items. */
    constructor(review: ReviewItem) : this(
        rating = review.score,
        title = review.title,
        subtitle = review.scoreText,
        description = review.scoreDescription,
        options = review.details,
    )

    override val viewType: Int = HotelReviewItem.VIEW_TYPE

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean =
        newItem is HotelOfferItem && newItem.title == title

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean = newItem == this
}
