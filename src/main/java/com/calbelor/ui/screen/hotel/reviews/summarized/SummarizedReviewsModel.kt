package com.calbelor.ui.screen.hotel.reviews.summarized

/**
 * Rows of the summarized reviews tab.
 */
data class SummarizedReviewsModel(
    val items: List<Item>
) {
    sealed class Item {
        /** Who stayed at the hotel: each group with its share of the reviewers, in percent. */
        data class Visitors(val groups: List<VisitorGroup>) : Item()
    }

    data class VisitorGroup(
        val name: String,
        val percent: Int
    )
}
