package com.welvono.sdk.hotels.ui.items

import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.base.Item

/** The review rows of the hotel's reviews screen (HotelOfferItem cards, ta_item_vertical_review). */
internal object HotelReviewItem {
    val VIEW_TYPE: Int = ResourceIds.layout.ta_item_vertical_review
}

/** The review rows for the given review cards, in their order; none for null. */
internal fun createHotelReviews(offers: List<HotelOfferItem>?): List<Item> = offers.orEmpty()
