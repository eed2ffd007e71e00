/*
 * Builds a single SharingViewModel for the opened hotel. It takes the first hotel data with
 * filtered offers, adds the optional search params, and asks SharingRepository for a link. The
 * message is the hotel name, then the best price when both an offer and a currency are known, then
 * the link. The card data reuses the same hotel, offer, currency and check-in and check-out dates.
 */
package com.calbelor.ui.screen.hotel.main.sharing

import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.hotel.analytics.HotelAnalyticsData
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.sharing.SharingHotelCardViewData
import com.calbelor.ui.screen.hotel.sharing.SharingRepository
import io.reactivex.Single
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import java.util.Date

/**
 * Prepares a share of the opened hotel: the link (shortened), a message with the hotel's name,
 * best price and dates, and the data of the card image.
 */
class SharingInteractor(
    private val hotelAnalyticsData: HotelAnalyticsData,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val priceFormatter: PriceFormatter,
    private val sharingRepository: SharingRepository
) {

    /**
     * firstOrError means an offers stream that completes without a value turns the share into an
     * error instead of a hang.
     */
    fun share(): Single<SharingViewModel> =
        hotelOffersRepository.hotelDataWithFilteredOffers.firstOrError()
            .flatMap { hotelData ->
                hotelOffersRepository.searchParams
                    .map { Optional(it) }
                    .toSingle(Optional(null))
                    .flatMap { params ->
                        val searchParams = params.value
                        // The link request gets whichever search params exist, or null when there
                        // are none.
                        sharingRepository.hotelLink(hotelData.hotel.id, searchParams).map { url ->
                            val offer = hotelData.minPriceOffer
                            // The currency comes from the search params, so with no params the
                            // price is left out even when an offer exists.
                            val currency = searchParams?.additionalData?.currency
                            // The leading space separates the price from the name; with no price
                            // the text is just the name, a space and the link.
                            val price = if (offer != null && currency != null) {
                                " " + priceFormatter.format(offer.price, currency)
                            } else ""
                            // The card gets the same offer and currency as the text, so the image
                            // and the message agree on the price.
                            SharingViewModel(
                                text = "${hotelData.hotel.name}$price $url",
                                url = url,
                                cardData = SharingHotelCardViewData(
                                    hotel = hotelData.hotel,
                                    offer = offer,
                                    currency = currency,
                                    checkIn = searchParams?.calendarData?.checkIn?.toDate(),
                                    checkOut = searchParams?.calendarData?.checkOut?.toDate()
                                )
                            )
                        }
                    }
            }

    /**
     * Converts a LocalDate to midnight in the device's default time zone, so the Date's millis
     * depend on that zone.
     */
    private fun LocalDate.toDate(): Date =
        Date(atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())

    /**
     * RxJava 2 does not allow null values, so the absence of search params is carried as an
     * Optional wrapping null and then unwrapped.
     */
    private class Optional(val value: SearchParams?)
}
