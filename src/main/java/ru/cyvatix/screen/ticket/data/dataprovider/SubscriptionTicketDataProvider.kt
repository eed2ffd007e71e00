/*
 * Loads a stored ticket subscription by id and exposes its single proposal, search parameters and
 * place lookups through the ticket provider contract. The constructor runs updateTicket straight
 * away, so a missing subscription makes construction throw IllegalArgumentException. updateTicket
 * reads the record, resolves place data for every flight code through the blocking repository, and
 * then prepares the proposal. Preparing sorts offers by gate info, sets the selection rule, resets
 * offers from pureOffers and builds layovers. Nothing is pushed live: observeTicket completes
 * without emitting.
 */
package ru.cyvatix.screen.ticket.data.dataprovider

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import io.reactivex.Observable
import ru.cyvatix.api.places.toAirportData
import ru.cyvatix.core.search.LayoverComposer
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.sortOffers
import ru.cyvatix.db.objects.subscriptions.TicketSubscriptionDBData
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

class SubscriptionTicketDataProvider(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val blockingPlacesRepository: BlockingPlacesRepository,
    private val getOfferSelectionRule: GetOfferSelectionRuleUseCase,
    private val subscriptionId: String
) : TicketDataProvider {

    /**
     * These are assigned only in updateTicket, which init calls, so they are set before any getter
     * runs.
     */
    private lateinit var proposal: Proposal
    private lateinit var searchParams: SearchParams
    private lateinit var airports: Map<String, AirportData>

    lateinit var ticketSubscription: TicketSubscriptionDBData
        private set

    init {
        updateTicket()
    }

    /**
     * Airports must be fetched before prepare, because composeLayovers reads them through
     * airports().
     */
    fun updateTicket() {
        ticketSubscription = subscriptionsDBHandler.getTicket(subscriptionId)
            ?: throw IllegalArgumentException("Cannot find subscription with specified 'subscriptionId'")
        proposal = ticketSubscription.proposal
        searchParams = ticketSubscription.searchParams
        airports = fetchAirports(proposal)
        prepare(proposal)
    }

    override val ticket: Proposal get() = proposal

    override fun observeTicket(sign: String): Observable<Proposal> {
        return Observable.empty<Proposal>()
    }

    /**
     * Always a one-element list, since this provider holds exactly one proposal.
     */
    override fun filteredTickets(): List<Proposal> = listOf(proposal)

    override fun airports(): Map<String, AirportData> = airports

    /**
     * A null map from the handler becomes an empty map rather than failing.
     */
    override fun airlines(): Map<String, AirlineData> = subscriptionsDBHandler.airlines.orEmpty()

    override fun gatesInfo(): Map<String, GateData> = subscriptionsDBHandler.gates.orEmpty()

    override fun searchId(): String = ticketSubscription.searchId

    override fun searchParams(): SearchParams = searchParams

    override fun searchTimestamp(): Long = ticketSubscription.searchTime

    /**
     * Keys are IATA codes, so a code repeated across flights is stored once. Codes with no
     * matching place are left out, and callers may find no entry for them.
     */
    private fun fetchAirports(proposal: Proposal): Map<String, AirportData> {
        val airportsMap = HashMap<String, AirportData>()
        proposal.segments.forEach { segment ->
            segment.flights.forEach { flight ->
                addAirportData(airportsMap, flight.arrival)
                addAirportData(airportsMap, flight.departure)
            }
        }
        return airportsMap
    }

    // Prefers an airport or station for the code, falling back to a city
    private fun addAirportData(airportsMap: MutableMap<String, AirportData>, iata: String) {
        // Empty results from either lookup count as absent, so the city lookup runs only when no
        // non-empty airport or station is found.
        val data = blockingPlacesRepository.getAirportOrStationForIataSync(iata).takeUnless(PlaceAutocompleteItem::isEmpty)
            ?: blockingPlacesRepository.getCityForIataInSearchableSync(iata).takeUnless(PlaceAutocompleteItem::isEmpty)
        if (data != null) {
            airportsMap[iata] = data.toAirportData()
        }
    }

    /**
     * Sorting uses gatesInfo(), so gate data from the handler must already be available.
     */
    private fun prepare(proposal: Proposal) {
        proposal.sortOffers(gatesInfo())
        proposal.offerSelectionRule = getOfferSelectionRule()
        proposal.offers = proposal.pureOffers
        composeLayovers(proposal)
    }

    private fun composeLayovers(proposal: Proposal) {
        val composer = LayoverComposer()
        // A single composer serves every segment, and each segment's layovers are replaced, not
        // appended.
        proposal.segments.forEach { segment ->
            segment.layovers = composer.buildLayoversForSegment(segment, airports())
        }
    }
}
