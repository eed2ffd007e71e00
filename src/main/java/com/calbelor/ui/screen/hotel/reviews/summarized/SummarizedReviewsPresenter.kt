/*
 * Reads the hotel data once, sorts the hotel's known guests into four kinds by party makeup, and
 * binds one visitors row with each kind's share in percent. The counting runs on the computation
 * scheduler and the binding on the ui scheduler.
 */
package com.calbelor.ui.screen.hotel.reviews.summarized

import com.calbelor.api.model.Hotel
import com.calbelor.core.R
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsInitialData
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * The summary tab: who stays at the hotel (solo travellers, couples, families, groups), as shares
 * of the hotel's known guests.
 */
class SummarizedReviewsPresenter(
    private val initialData: ReviewsInitialData,
    private val hotelOffersRepository: HotelOffersRepository,
    private val stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<SummarizedReviewsView>() {

    override fun attachView(view: SummarizedReviewsView) {
        super.attachView(view)
        // Only the first emission is used; if the stream ends with none, `firstOrError` fails and
        // nothing is bound.
        hotelOffersRepository.getHotelDataWithAllOffers()
            .firstOrError()
            .map { model(it.hotel.knownGuests.orEmpty()) }
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onSuccess = { this.view?.bindTo(it) })
    }

    private fun model(guests: List<Hotel.KnownGuests>): SummarizedReviewsModel {
        // No guests means no rows; returning here also keeps the percent division below from
        // dividing by zero.
        if (guests.isEmpty()) return SummarizedReviewsModel(emptyList())
        val groups = guests.groupingBy {
            // Children are checked first, so two adults with a child count as a family; zero
            // adults or three or more without children count as a group.
            when {
                it.children > 0 -> R.string.hl_reviews_visitors_families
                it.adults == 1 -> R.string.hl_reviews_visitors_solo
                it.adults == 2 -> R.string.hl_reviews_visitors_couples
                else -> R.string.hl_reviews_visitors_groups
            }
        }.eachCount()
        // Largest group first; percents are floored, so three groups of one guest each out of
        // three show 33 each, 99 in total.
        val visitors = groups.entries
            .sortedByDescending { it.value }
            .map { (name, count) ->
                SummarizedReviewsModel.VisitorGroup(stringProvider.getString(name), count * 100 / guests.size)
            }
        // The result holds one visitors row with every group in it.
        return SummarizedReviewsModel(listOf(SummarizedReviewsModel.Item.Visitors(visitors)))
    }
}
