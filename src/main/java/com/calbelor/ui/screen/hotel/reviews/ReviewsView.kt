package com.calbelor.ui.screen.hotel.reviews

import cyvatix.common.mvp.MvpView
import io.reactivex.Observable

/**
 * The reviews screen: tabs for the summarized and the detailed reviews.
 */
interface ReviewsView : MvpView {

    fun bindTo(model: ReviewsModel)

    /** The tab shown, each time it changes and once after every bind. */
    fun tabsSwitching(): Observable<ReviewsModel.ReviewTab>
}
