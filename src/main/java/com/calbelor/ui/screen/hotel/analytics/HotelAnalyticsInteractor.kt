/*
 * Records a hotel screen's analytics facts into its HotelAnalyticsData and SearchAnalyticsData as
 * the screen shows them, for HotelAnalytics to read when it sends an event. The fill methods
 * overwrite the values they set, so the last call before an event wins. fillOutdateOfferData must
 * run before OnOutOfDateBooking is sent, and fillOnCloseData must run before OnCloseHotelScreen is
 * sent.
 */
package com.calbelor.ui.screen.hotel.analytics

import com.calbelor.app.di.AppModule
import com.calbelor.core.favorites.repo.FavoritesRepository
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.remoteconfig.HlRemoteConfigRepository
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.hotel.browser.BrowserSource
import com.calbelor.ui.screen.hotel.main.segment.bestoffer.BestOfferModel
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.utils.CompositeDisposableComponent
import com.ixdelia.utils.rx.RxSchedulers
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Named

/**
 * Fills the hotel screen's HotelAnalyticsData from what the screen shows (best offer, booking,
 * outdated offers, close) and emits the events the presenter sends.
 */
class HotelAnalyticsInteractor(
    private val initialData: HotelScreenInitialData,
    private val hotelAnalyticsData: HotelAnalyticsData,
    private val favoritesRepository: FavoritesRepository,
    private val filtersRepository: FiltersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    @Named(AppModule.FIREBASE) private val remoteConfigRepository: HlRemoteConfigRepository,
    private val rxSchedulers: RxSchedulers,
    private val searchAnalyticsData: SearchAnalyticsData,
    private val searchRepository: SearchRepository
) : CompositeDisposableComponent by CompositeDisposableComponent.Impl() {

    private val events = PublishRelay.create<HotelAnalyticsEvent>()

    /**
     * Typed as Observable, so subscribers cannot push events into the relay; a PublishRelay
     * delivers only to those subscribed when an event is accepted.
     */
    fun analyticsEvents(): Observable<HotelAnalyticsEvent> = events

    /** Forgets what the failed load collected; the next model fills it again. */
    fun restart() {
        resetCompositeDisposable()
        // Only the map-backed values are cleared; screenDuration and appBarGallerySwipeCount are
        // plain objects outside the delegate and keep their totals.
        hotelAnalyticsData.delegate.clear()
    }

    fun fillBestOfferData(model: BestOfferModel) {
        // Other BestOfferModel kinds write nothing, so values from an earlier offer stay in place.
        if (model is BestOfferModel.Offer) {
            hotelAnalyticsData.bestOfferGateId.set(model.offer.gate.id)
            hotelAnalyticsData.bestOfferPrice.set(model.offer.price)
            hotelAnalyticsData.offersCount.set(model.offersCount)
        }
    }

    /** Records the booking that opens the browser; completes with the hotel id searched. */
    fun fillBrowserData(source: BrowserSource, bookingId: Int): Single<Int> =
        hotelOffersRepository.hotelDataWithAllOffers
            .firstOrError()
            .map { hotelData ->
                hotelAnalyticsData.browserSource.set(source.name.lowercase())
                // These writes run only once a subscriber receives the first hotel data.
                // firstOrError ends the Single with an error if the stream completes without an
                // item, and then nothing is recorded.
                hotelAnalyticsData.bookingId.set(bookingId)
                // This value is shared with the search analytics, which then see the loaded
                // hotel's id rather than the one in the initial data.
                searchAnalyticsData.hotelId.set(hotelData.hotel.id)
                hotelData.hotel.id
            }

    fun trackSwitchUpsaleState() {
        // The count is read and then written back increased, so a count of 2 becomes 3.
        hotelAnalyticsData.upsaleSwitchCount.set(hotelAnalyticsData.upsaleSwitchCount.get() + 1)
    }

    fun fillOutdateOfferData(
        roomId: Int,
        gateId: Int,
        searchTimeStamp: Long,
        expirationTimeout: Long,
        byClick: Boolean
    ) {
        hotelAnalyticsData.outdatedRoomId.set(roomId)
        hotelAnalyticsData.outdatedGateId.set(gateId)
        hotelAnalyticsData.outdatedSearchTimeStamp.set(searchTimeStamp)
        hotelAnalyticsData.outdatedExpirationTimeout.set(expirationTimeout)
        hotelAnalyticsData.outdatedByClick.set(byClick)
    }

    /** Ends the visible interval so the close event reports the whole time on screen. */
    fun fillOnCloseData() {
        hotelAnalyticsData.screenDuration.trackEnd()
        // Taken from the initial data, so the id is set even when the hotel never loaded.
        searchAnalyticsData.hotelId.set(initialData.hotelId)
    }
}
