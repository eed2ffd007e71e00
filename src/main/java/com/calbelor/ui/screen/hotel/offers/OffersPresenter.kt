/*
 * Loads the hotel with its filtered offers, sorts the offers by price and binds one row per offer,
 * then turns the view's actions into navigation. A booking action is resolved against the offers
 * kept by the last bind, because each row's offerId is its position in that sorted list. Guests,
 * currency and outdated state come from the search results that are current when each hotel value
 * arrives. When there are no results, the profile currency and zero guests are used instead.
 */
package com.calbelor.ui.screen.hotel.offers

import com.calbelor.api.model.Proposal
import com.calbelor.core.R
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.OfferType
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.browser.BrowserSource
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmInitialData
import com.calbelor.ui.screen.hotel.offers.view.offer.OfferModel
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.view.option.OptionModel
import com.calbelor.utils.kotlin.OFFER_EXPIRATION_TIMEOUT
import com.calbelor.utils.kotlin.isOutdated
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter

/**
 * All offers of the hotel, cheapest first, for the search's guests. Booking an offer opens the
 * booking confirmation; an outdated offer shows the "prices may have changed" alert instead.
 */
class OffersPresenter(
    private val initialData: OffersConfirmInitialData,
    private val router: HotelScreenRouter,
    private val hotelOffersRepository: HotelOffersRepository,
    private val searchRepository: SearchRepository,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers
) : BasePresenter<OffersView>() {

    /**
     * Holds the sorted offers of the last bind; it is empty until the first hotel arrives, so a
     * booking action before then finds nothing.
     */
    private var offers: List<Proposal> = emptyList()

    override fun attachView(view: OffersView) {
        super.attachView(view)
        view.showLoading()

        // Actions are handled from attach until detach, whether or not any data has loaded yet.
        view.screenActions.subscribeUntilDetach(onNext = ::handleAction)

        // The search is read once per hotel value and not observed, so a change to the search
        // alone does not rebind; only a new hotel value does, and it pairs with whatever results
        // are current at that moment.
        hotelOffersRepository.getHotelDataWithFilteredOffers()
            .map { hotel -> hotel to (searchRepository.searchStream.value as? Search.Results) }
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onNext = { (hotel, search) -> bind(hotel, search) })
    }

    private fun bind(hotel: GodHotel, search: Search.Results?) {
        offers = hotel.offers.sortedBy { it.price }
        val guests = search?.searchInitialData?.searchParams?.guestsData
        // The search's currency wins; the profile's saved currency is used only when there are no
        // results or the results carry no currency.
        val currency = search?.searchInitialData?.searchParams?.additionalData?.currency ?: profilePreferences.currency.get()
        // offerId is the index in the price-sorted list: with prices 120, 80 and 95, the offer at
        // 80 gets 0 and the offer at 120 gets 2.
        val items = offers.mapIndexed { index, offer ->
            ListItem.OfferListItem(
                OfferModel(
                    offerId = index,
                    roomId = offer.roomId,
                    gateId = offer.gate.id,
                    gateName = offer.gate.name,
                    roomName = offer.roomType?.name ?: offer.name,
                    adults = guests?.adults ?: 0,
                    kids = guests?.kids?.size ?: 0,
                    price = priceFormatter.format(offer.price, currency),
                    offerType = if (offer.discount != null) OfferType.DISCOUNT else OfferType.DEFAULT,
                    options = offer.optionModels(),
                    isOutdated = search != null && offer.isOutdated(search.searchInfo),
                    expirationTimeout = OFFER_EXPIRATION_TIMEOUT,
                    timestamp = search?.searchInfo?.createdAt ?: 0L,
                    isRtl = false
                )
            )
        }
        view?.bindTo(items, groupByPrice = false, isFiltersInInitialState = true)
    }

    /**
     * An OnBook whose index falls outside offers is ignored; an outdated click opens the alert
     * without reading its fields.
     */
    private fun handleAction(action: OffersUiAction) {
        when (action) {
            is OffersUiAction.OnBook -> offers.getOrNull(action.offerId)?.let { offer ->
                router.confirmBooking(
                    BookingConfirmInitialData(
                        offer = offer,
                        source = BrowserSource.RATES,
                        referrer = initialData.referrer
                    )
                )
            }
            is OffersUiAction.OnOutdatedOfferClicked -> router.showOfferOutdatedAlert()
            OffersUiAction.OnFiltersClick -> view?.resetScrollState()
        }
    }

    /**
     * Builds the option chips in a fixed order: free cancellation, pay later, free wifi, then the
     * view sentence. Each chip is kept only when its flag is set, or, for the sentence, when it is
     * non-empty.
     */
    private fun Proposal.optionModels(): List<OptionModel> = listOfNotNull(
        OptionModel(stringProvider.getString(R.string.hl_booking_confirm_free_cancel), isPositive = true)
            .takeIf { options.refundable },
        OptionModel(stringProvider.getString(R.string.hl_offer_option_pay_later), isPositive = true)
            .takeIf { options.payLater },
        OptionModel(stringProvider.getString(R.string.hl_offer_option_free_wifi), isPositive = true)
            .takeIf { options.freeWifi },
        OptionModel(options.viewSentence, isPositive = true).takeIf { options.viewSentence.isNotEmpty() }
    )
}
