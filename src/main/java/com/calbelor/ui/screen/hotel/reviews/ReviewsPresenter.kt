package com.calbelor.ui.screen.hotel.reviews

import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The reviews screen's tabs: both, the summary first when opened from the "all reviews" button or
 * a review highlight, the detailed list first when opened from a review.
 */
class ReviewsPresenter(
    private val initialData: ReviewsInitialData,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<ReviewsView>() {

    override fun attachView(view: ReviewsView) {
        super.attachView(view)
        val initialTab = when (initialData) {
            ReviewsInitialData.FromAllReviewsButton,
            is ReviewsInitialData.FromReviewHighlight -> ReviewsModel.ReviewTab.SUMMARIZED
            is ReviewsInitialData.FromReview -> ReviewsModel.ReviewTab.DETAILED
        }
        view.tabsSwitching()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = { Timber.d("Reviews tab %s", it) })
        view.bindTo(ReviewsModel(ReviewsModel.ReviewTab.values().toList(), initialTab))
    }
}
