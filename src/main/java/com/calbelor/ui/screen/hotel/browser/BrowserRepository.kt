/*
 * Resolves the offer named by BrowserData from the hotel's offer list and maps it to its deeplink.
 */
package com.calbelor.ui.screen.hotel.browser

import com.calbelor.api.model.Proposal
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import io.reactivex.Single

/**
 * The booking page of [browserData]: the deeplink of the hotel's offer with that agency and room.
 */
class BrowserRepository(
    private val browserData: BrowserData,
    private val hotelOffersRepository: HotelOffersRepository
) {

    /**
     * Only the first hotel emission is used. An exact gate-and-room match wins; otherwise the
     * gate's first offer is taken, so gate 5 with room 3 absent gives gate 5's first offer. If the
     * gate has no offer, first throws and the Single errors.
     */
    fun offer(): Single<Proposal> =
        hotelOffersRepository.getHotelDataWithAllOffers()
            .firstOrError()
            .map { hotel ->
                when (val data = browserData) {
                    is BrowserData.RoomSelect ->
                        hotel.offers.firstOrNull { it.gate.id == data.gateId && it.roomId == data.bookingId }
                            ?: hotel.offers.first { it.gate.id == data.gateId }
                }
            }

    fun bookingLink(): Single<String> = offer().map { it.deeplink }
}
