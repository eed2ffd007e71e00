package com.calbelor.ui.screen.hotel.reviews

import com.calbelor.ui.screen.hotel.repo.entity.HotelReview

/**
 * How the reviews screen was opened from the hotel screen: the "all reviews" button opens the
 * summary first, a tapped review opens the detailed list at its agency.
 */
sealed class ReviewsInitialData {

    object FromAllReviewsButton : ReviewsInitialData()

    data class FromReview(val review: HotelReview) : ReviewsInitialData()

    data class FromReviewHighlight(val review: HotelReview) : ReviewsInitialData()
}
