/*
 * On attach the presenter subscribes to the view's actions and to the hotel's offer data. It then
 * binds one BookingConfirmViewModel built from the offer in BookingConfirmInitialData, the hotel
 * and the current search's calendar. Actions go through handleAction to the router or to
 * confirm(). The search currency is read once at construction, and confirm() compares the
 * profile's current currency against it.
 */
package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.Search
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.browser.BrowserData
import com.calbelor.ui.screen.hotel.offers.OffersConfirmInitialData
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.utils.kotlin.isOutdated
import com.ixdelia.utils.rx.RxSchedulers
import cyvatix.common.mvp.presenter.BasePresenter
import javax.inject.Inject

/**
 * The booking confirmation of the chosen offer: the hotel, the room and agency, the price for the
 * stay, the dates and free cancellation. Confirming opens the agency's booking page, unless the
 * search is too old (then the prices may have changed) or the currency changed since the search.
 */
class BookingConfirmPresenter @Inject constructor(
    private val initialData: BookingConfirmInitialData,
    private val hotelOffersRepository: HotelOffersRepository,
    private val priceFormatter: PriceFormatter,
    private val profilePreferences: ProfilePreferences,
    private val router: HotelScreenRouter,
    private val rxSchedulers: RxSchedulers,
    private val searchRepository: SearchRepository
) : BasePresenter<BookingConfirmView>() {

    /** The currency the search's prices are in (the app's currency while no search is known). */
    private val searchCurrency: String =
        searchRepository.searchStream.value?.initialData?.searchParams?.additionalData?.currency ?: profilePreferences.currency.get()

    override fun attachView(view: BookingConfirmView) {
        super.attachView(view)
        view.viewActions.subscribeUntilDetach(onNext = ::handleAction)

        // Only the first emission of hotel data is used, so later updates do not rebind the view.
        hotelOffersRepository.getHotelDataWithAllOffers()
            .firstOrError()
            .subscribeOn(rxSchedulers.computation())
            .observeOn(rxSchedulers.ui())
            .subscribeUntilDetach(onSuccess = { this.view?.bindTo(viewModel(it)) })
    }

    private fun viewModel(hotelData: GodHotel): BookingConfirmViewModel {
        val offer = initialData.offer
        val hotel = hotelData.hotel
        // The calendar is null when no Search.Results is current or the search has no calendar
        // data, and that drives the fallbacks below.
        val calendar = currentSearch()?.searchInitialData?.searchParams?.calendarData
        // Nights come from the calendar, else from the search info, else 1, and dates fall back to
        // today and tomorrow. With no search at all, for example, the view shows one night
        // starting today.
        return BookingConfirmViewModel(
            hotelInfo = BookingConfirmViewModel.HotelInfoViewModel(hotel.name, hotel.stars, hotel.address),
            offer = BookingConfirmViewModel.OfferViewModel(offer.roomType?.name ?: offer.name, offer.gate.name),
            priceDetails = BookingConfirmViewModel.PriceDetailsViewModel(
                price = priceFormatter.formatForBookingConfirm(offer.price, searchCurrency),
                nights = calendar?.nightsCount ?: currentSearch()?.searchInfo?.nightsCount ?: 1
            ),
            excludedTaxes = BookingConfirmViewModel.ExcludedTaxesViewModel.Empty,
            dates = calendar?.let { BookingConfirmViewModel.DatesViewModel(it.checkIn, it.checkOut) }
                ?: BookingConfirmViewModel.DatesViewModel(
                    org.threeten.bp.LocalDate.now(),
                    org.threeten.bp.LocalDate.now().plusDays(1)
                ),
            freeCancel = if (offer.options.refundable) {
                BookingConfirmViewModel.FreeCancelViewModel.Content
            } else {
                BookingConfirmViewModel.FreeCancelViewModel.NotAvailable
            }
        )
    }

    private fun handleAction(action: BookingConfirmView.Action) {
        when (action) {
            BookingConfirmView.Action.OnConfirm -> confirm()
            BookingConfirmView.Action.OnRetrySearchClick -> router.returnToSearchForm()
            BookingConfirmView.Action.OnHotelInfoClick -> router.returnBack()
            // Clicks on the offer and on the price details both lead to the offers screen,
            // carrying the referrer that led to this confirmation.
            BookingConfirmView.Action.OnOfferClick,
            BookingConfirmView.Action.OnPriceDetailsClick ->
                router.openOffersScreen(OffersConfirmInitialData(initialData.referrer))
        }
    }

    private fun confirm() {
        // bookingId is taken from offer.roomId, which BrowserRepository matches together with the
        // gate id to find the deeplink.
        val offer = initialData.offer
        val search = currentSearch()
        when {
            // Order matters: staleness is checked first and only when search results exist; with
            // no current search, the check falls through to the currency test.
            search != null && offer.isOutdated(search.searchInfo) -> router.showOfferOutdatedAlert()
            // For example, a search priced in EUR after which the profile switched to USD asks to
            // change the currency instead of booking.
            profilePreferences.currency.get() != searchCurrency -> view?.showChangeCurrencyDialog()
            else -> router.bookingRoomSelect(
                BrowserData.RoomSelect(gateId = offer.gate.id, gateName = offer.gate.name, bookingId = offer.roomId),
                initialData.referrer
            )
        }
    }

    /**
     * The as? cast turns a null value, or any search state other than Results, into null.
     */
    private fun currentSearch(): Search.Results? = searchRepository.searchStream.value as? Search.Results
}
