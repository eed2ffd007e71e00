/*
 * Starts the purchase of a selected ticket offer. startBooking records purchase statistics and
 * then branches on the gate. Assisted gates build buy info plus assisted-booking parameters and
 * open the assisted screen; other gates build browser buy info and open the purchase browser.
 * Composition runs on the io scheduler and each router call is switched to the main thread. The
 * returned Completable does nothing until it is subscribed.
 */
package ru.cyvatix.screen.ticket.features.purchase

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.shared.places.Airport
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.screen.ticket.domain.model.TicketData
import ru.cyvatix.screen.ticket.domain.usecase.search.GetSearchInfoUseCase
import ru.cyvatix.screen.ticket.features.offer.model.TicketOffer
import ru.cyvatix.screen.ticket.params.TicketSearchInfo
import ru.cyvatix.screen.ticket.router.TicketDetailsRouter
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor
import ru.cyvatix.utils.extentions.toAssistedBookingAirport

class TicketBookingLauncher(
    private val router: TicketDetailsRouter,
    private val ticketBuyParamsComposer: TicketBuyParamsComposer,
    private val ticketStatistics: TicketStatisticsInteractor,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val getSearchInfo: GetSearchInfoUseCase,
) {

    private fun getSearchInfo(): TicketSearchInfo = getSearchInfo.invoke()

    fun startBooking(ticket: TicketData, offer: TicketOffer): Completable =
        Single.just(offer)
            .doOnSuccess {
                // Statistics are saved on the io scheduler chosen below, before either branch
                // runs; a missing offer code is recorded as an empty string.
                ticketStatistics.saveBoughtTicketStatsParams(offer.gateInfo.id.origin, offer.offerCode.orEmpty())
            }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                if (offer.gateInfo.isAssisted)
                    openAssistedScreen(ticket, offer)
                else
                    openPurchaseBrowser(ticket, offer)
            }

    private fun openPurchaseBrowser(ticket: TicketData, offer: TicketOffer): Completable {
        return ticketBuyParamsComposer.createBrowserBuyInfo(ticket, offer)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { router.openPurchaseBrowser(it.gateLabel) }
            .ignoreElement()
    }

    private fun openAssistedScreen(ticket: TicketData, offer: TicketOffer): Completable {
        return ticketBuyParamsComposer.createBuyInfo(ticket, offer)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { buyInfo ->
                val assistedId = requireNotNull(getSearchInfo().id)
                // requireNotNull above throws IllegalArgumentException inside doOnSuccess when the
                // search has no id, which errors the Completable before the router is called.
                val userMarker = userIdentificationPrefs.marker

                val assistedTicket = AssistedBookingInitParamsMapper.ticket(
                    ticket,
                    buyInfo,
                    getSearchInfo().params
                )

                // Search info is read twice, once for the id and once for the params. The proposal
                // id is the order id's string parsed to Long, so a non-numeric order id fails the
                // stream with NumberFormatException.
                router.openAssistedScreen(
                    initParams = AssistedBookingInitParams(
                        searchId = assistedId.origin,
                        proposalId = offer.orderId.origin.toLong(),
                        marker = userMarker,
                        buyInfo = buyInfo,
                        ticket = assistedTicket,
                        airports = ticket.airports.toAssisted()
                    )
                )
            }
            .ignoreElement()
    }

    /**
     * Keys are airport codes; if two airports share a code, associate keeps the last one.
     */
    private fun List<Airport>.toAssisted(): Map<String, AssistedBookingInitParams.Airport> =
        associate { it.code.origin to it.toAssistedBookingAirport() }
}
