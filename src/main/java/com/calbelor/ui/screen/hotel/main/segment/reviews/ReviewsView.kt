package com.calbelor.ui.screen.hotel.main.segment.reviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.calbelor.ui.screen.hotel.repo.entity.HotelReview
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * The reviews block of the hotel screen: a swipeable row of reviews with a link to all of them.
 * Sends [Actions] to the screen.
 */
class ReviewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    sealed class Actions {
        object OnRetryAfterError : Actions()
        object OnShowAllReviews : Actions()
        data class OnReviewClick(val review: HotelReview) : Actions()
        data class OnReviewHighlightClick(val review: HotelReview) : Actions()
        data class OnReviewsSwipe(val position: Int) : Actions()
    }

    private val actions = PublishRelay.create<Any>()

    fun observeUiActions(): Observable<Any> = actions
}
