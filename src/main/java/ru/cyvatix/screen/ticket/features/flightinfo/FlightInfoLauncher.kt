/*
 * Opens the flight info bottom sheet for one flight of the ticket, chosen by segment and flight
 * index. It gathers baggage info, the flight and the trip class from TicketDataProvider and sends
 * a statistics event before routing. The dependencies object passes the same provider on to the
 * flight info screen.
 */
package ru.cyvatix.screen.ticket.features.flightinfo

import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.screen.flightinfo.di.FlightInfoComponent
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageInteractor
import ru.cyvatix.screen.ticket.features.baggage.domain.TicketBaggageUpsellInteractor
import ru.cyvatix.screen.ticket.router.TicketDetailsRouter
import ru.cyvatix.screen.ticket.statistics.TicketStatisticsInteractor

class FlightInfoLauncher internal constructor(
    private val baggageInteractor: TicketBaggageInteractor,
    private val baggageUpsellInteractor: TicketBaggageUpsellInteractor,
    private val router: TicketDetailsRouter,
    private val ticketDataProvider: TicketDataProvider,
    private val ticketStatistics: TicketStatisticsInteractor,
) {

    /**
     * Built once per launcher and passed on every call, so the flight info component reads from
     * this launcher's provider.
     */
    private val dependencies: FlightInfoComponent.Dependencies = object : FlightInfoComponent.Dependencies {
        override fun ticketDataProvider(): TicketDataProvider = this@FlightInfoLauncher.ticketDataProvider
    }

    fun showFlightInfo(segmentIndex: Int, flightIndex: Int) {
        val baggageInfo = getBaggageForFlight(segmentIndex, flightIndex)
        val flight = getFlight(segmentIndex, flightIndex)
        val tripClass = getTripClass()
        ticketStatistics.sendFlightInfoOpenedEvent()
        router.showFlightInfoBottomSheet(flight, tripClass, baggageInfo, dependencies)
    }

    /**
     * Direct indexing means an index outside segments or flights throws.
     */
    private fun getFlight(segmentIndex: Int, flightIndex: Int): Flight {
        return ticketDataProvider.ticket.segments[segmentIndex].flights[flightIndex]
    }

    private fun getTripClass(): String = ticketDataProvider.searchParams().tripClass

    private fun getBaggageForFlight(segmentIndex: Int, flightIndex: Int): BaggageInfo? {
        // With baggage features off there is no baggage info. With upsell enabled it comes from
        // the baggage offer, otherwise from the main offer.
        val baggageInfoList = if (!baggageInteractor.isBaggageFeaturesAvailable()) {
            null
        } else if (baggageUpsellInteractor.isUpsellEnabled()) {
            ticketDataProvider.ticket.baggageOffer?.baggageInfo?.proposalSegmentBaggageInfoList
        } else {
            ticketDataProvider.ticket.mainOffer?.baggageInfo?.proposalSegmentBaggageInfoList
        }
        // Here, out-of-range indexes give null instead of throwing, so the sheet opens without
        // baggage data.
        val segmentBaggageInfo = baggageInfoList?.getOrNull(segmentIndex) ?: return null
        return segmentBaggageInfo.flightsBaggageInfo?.getOrNull(flightIndex)
    }
}
