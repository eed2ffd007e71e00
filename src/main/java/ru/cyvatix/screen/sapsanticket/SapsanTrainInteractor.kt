/*
 * Loads the train proposals from the current search results and turns them into the list model for
 * the train screen. setTicketSign switches the shared data provider to a ticket.
 * loadSapsanViewModel then filters the provider's tickets once by the carrier code from remote
 * config, caches the result and composes an itinerary header plus one variant row per proposal.
 * The cache is never cleared, so later loads reuse the first filtered list even when another sign
 * is passed.
 */
package ru.cyvatix.screen.sapsanticket

import io.reactivex.Single
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.core.remoteconfig.Firebase
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.screen.sapsanticket.model.SapsanItem
import ru.cyvatix.screen.sapsanticket.model.SapsanItineraryItem
import ru.cyvatix.screen.sapsanticket.model.SapsanVariantItem
import ru.cyvatix.screen.sapsanticket.model.SapsanViewModel
import ru.cyvatix.screen.ticket.data.dataprovider.SearchResultTicketDataProvider
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.search.SearchDashboard

class SapsanTrainInteractor(
    @Firebase private val remoteConfigRepository: AsRemoteConfigRepository,
    @Suppress("UNUSED_PARAMETER") searchDashboard: SearchDashboard,
    private val ticketDataProvider: TicketDataProvider
) {

    /**
     * Null until the first load; after that it is reused for the rest of this interactor's
     * lifetime.
     */
    private var sapsanProposals: List<Proposal>? = null

    fun loadSapsanViewModel(ticketSign: String): Single<SapsanViewModel> {
        // The filtering runs inside fromCallable, so it happens on subscription, on whatever
        // scheduler the caller chooses; the !! relies on loadSapsanViewModelSync having just
        // filled the cache.
        return Single.fromCallable {
            loadSapsanViewModelSync()
            sapsanProposals!!
        }.map { tickets -> composeViewModel(tickets, ticketSign) }
    }

    fun setTicketSign(ticketSign: String) {
        (ticketDataProvider as SearchResultTicketDataProvider).changeTicket(ticketSign)
    }

    fun getTicket() = ticketDataProvider.ticket

    fun loadSapsanViewModelSync() {
        // Filtering happens only on the first call; a second call keeps the earlier list even if
        // the provider's tickets have changed.
        if (sapsanProposals == null) {
            sapsanProposals =
                ticketDataProvider.filteredTickets()
                    .filter { ticket -> ticket.validatingCarrier == remoteConfigRepository.sapsanCarrierIata() }
        }
    }

    fun composeViewModel(
        sapsanProposals: List<Proposal>,
        ticketHash: String
    ): SapsanViewModel {
        // If no proposal matches the sign, the items stay empty and the price falls back to 0.
        val sapsanProposal = sapsanProposals.firstOrNull { it.sign == ticketHash }
        val viewModelItems = mutableListOf<SapsanItem>()
        sapsanProposal?.let {
            // The header uses the first flight of the selected proposal; first() throws if that
            // proposal has no flights.
            val firstFlight = it.allFlights.first()
            viewModelItems += sapsanItineraryItem(
                flight = firstFlight,
                airlines = ticketDataProvider.airlines(),
                airports = ticketDataProvider.airports()
            )
            // Every cached proposal becomes a variant, the selected one included. For example,
            // three proposals where the second matches give one header and three variants, and
            // only the second is marked selected.
            viewModelItems += sapsanProposals.map { proposal ->
                val flight = proposal.allFlights.first()
                SapsanVariantItem(
                    ticketSign = proposal.sign,
                    departureTime = flight.departureTime,
                    arrivalTime = flight.arrivalTime,
                    durationInMinutes = flight.duration,
                    price = proposal.price,
                    passengersCount = ticketDataProvider.searchParams().passengers.passengersCount,
                    selected = proposal.sign == ticketHash
                )
            }
        }
        return SapsanViewModel(
            items = viewModelItems,
            price = sapsanProposal?.price ?: 0L,
            passengersCount = ticketDataProvider.searchParams().passengers.passengersCount
        )
    }

    fun sapsanItineraryItem(
        flight: Flight,
        airlines: Map<String, AirlineData>,
        airports: Map<String, AirportData>
    ) = SapsanItineraryItem(
        flightNumber = flight.number,
        duration = flight.duration,
        flightTitle = airlines[flight.operatingCarrier]?.name.orEmpty(),
        airlineCode = flight.operatingCarrier,
        departureDate = flight.departureDate,
        departureTime = flight.departureTime,
        departureCity = airports[flight.departure]?.city,
        departureAirport = airports[flight.departure]?.name,
        departureIata = flight.departure,
        arrivalDate = flight.arrivalDate,
        arrivalTime = flight.arrivalTime,
        arrivalCity = airports[flight.arrival]?.city,
        arrivalAirport = airports[flight.arrival]?.name,
        arrivalIata = flight.arrival
    )
}
