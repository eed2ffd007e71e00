package com.calbelor.ui.screen.hotel.reviews

/**
 * The tabs of the reviews screen that have content, and the tab to open first.
 */
data class ReviewsModel(
    val availableTabs: List<ReviewTab>,
    val initialTab: ReviewTab
) {
    /** In page order: the pager maps positions to these values. */
    enum class ReviewTab {
        SUMMARIZED,
        DETAILED
    }
}
