package com.calbelor.ui.screen.hotel.reviews

import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import timber.log.Timber

/**
 * The reviews screen's tabs: both, the summary first when opened from the "all reviews" button or
 * a review highlight, the detailed list first when opened from a review. The summary is made of
 * the hotel's known guests: a hotel with none has the detailed list alone.
 */
class ReviewsPresenter(
    private val initialData: ReviewsInitialData,
    private val hotelOffersRepository: HotelOffersRepository,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<ReviewsView>() {

    override fun attachView(view: ReviewsView) {
        super.attachView(view)
        view.tabsSwitching()
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = { Timber.d("Reviews tab %s", it) })
        hotelOffersRepository.getHotelDataWithAllOffers()
            .firstOrError()
            .map { it.hotel.knownGuests.isNullOrEmpty() }
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onSuccess = { hasNoSummary -> this.view?.bindTo(model(hasNoSummary)) })
    }

    private fun model(hasNoSummary: Boolean): ReviewsModel {
        if (hasNoSummary) return ReviewsModel(listOf(ReviewsModel.ReviewTab.DETAILED), ReviewsModel.ReviewTab.DETAILED)
        val initialTab = when (initialData) {
            ReviewsInitialData.FromAllReviewsButton,
            is ReviewsInitialData.FromReviewHighlight -> ReviewsModel.ReviewTab.SUMMARIZED
            is ReviewsInitialData.FromReview -> ReviewsModel.ReviewTab.DETAILED
        }
        return ReviewsModel(ReviewsModel.ReviewTab.values().toList(), initialTab)
    }
}
