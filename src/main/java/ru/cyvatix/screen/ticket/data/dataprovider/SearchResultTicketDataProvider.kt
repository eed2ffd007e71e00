/*
 * Serves ticket-screen data from the search repositories and keeps the chosen proposal in the
 * shared cache. Construction selects the initial ticket. changeTicket caches a copy of a matching
 * filtered result carrying the current offer selection rule. ticket reads the cache, retrying the
 * initial sign once before throwing. The other getters read search data and fall back to empty
 * values when there is none.
 */
package ru.cyvatix.screen.ticket.data.dataprovider

import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.ticket.adapter.v1.downgrade.GetOfferSelectionRuleUseCase
import ru.cyvatix.screen.ticket.params.TicketInitialParams

class SearchResultTicketDataProvider internal constructor(
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val getOfferSelectionRule: GetOfferSelectionRuleUseCase,
    private val cachedTicketDataSource: CachedTicketDataSource,
    private val ticketInitialParams: TicketInitialParams
) : TicketDataProvider {

    /**
     * If the initial sign is not in the results yet, nothing is cached and ticket retries later.
     */
    init {
        changeTicket(ticketInitialParams.ticketSign.origin)
    }

    override fun changeTicket(ticketSign: String) {
        // Returns early when the cached proposal already has this sign, so it is not replaced by a
        // fresh copy.
        if (cachedTicketDataSource.get()?.sign == ticketSign) return

        // An unknown sign or a missing filter result leaves the cache unchanged.
        val ticket =
            searchDataRepository.getFiltersResult()?.items?.find { it.sign == ticketSign } ?: return
        val ticketCopyWithTargetOfferSelectionRule = ticket.copyWithTargetRule()
        cachedTicketDataSource.set(ticketCopyWithTargetOfferSelectionRule)
    }

    override val ticket: Proposal get() {
        val cachedTicket = cachedTicketDataSource.get()
            ?: run {
                changeTicket(ticketInitialParams.ticketSign.origin)
                cachedTicketDataSource.get()
            }

        return cachedTicket
            ?: error(
                "Ticket ${ticketInitialParams.ticketSign} not found. " +
                    "Results size - ${searchDataRepository.getFiltersResult()?.items?.size}"
            )
    }

    /**
     * Emits only results containing the sign, so find in the map step always matches.
     */
    override fun observeTicket(sign: String): Observable<Proposal> =
        searchDataRepository.observeFiltersResult()
            .filter { result -> result.items.any { proposal -> proposal.sign == sign } }
            .map { result -> result.items.find { it.sign == sign } }

    override fun filteredTickets(): List<Proposal> = searchDataRepository.getFilteredProposals()

    override fun airports(): Map<String, AirportData> =
        searchDataRepository.getSearchData()?.airports ?: emptyMap()

    override fun airlines(): Map<String, AirlineData> =
        searchDataRepository.getSearchData()?.airlines ?: emptyMap()

    override fun gatesInfo(): Map<String, GateData> =
        searchDataRepository.getSearchData()?.gatesInfo ?: emptyMap()

    override fun searchId(): String = searchDataRepository.getSearchData()?.searchId ?: ""

    override fun searchParams(): SearchParams = searchParamsRepository.get()

    override fun searchTimestamp(): Long = searchParamsRepository.searchTimeOfLastSearch

    /**
     * Copies the proposal, sets the current selection rule, then restores the original offers and
     * pure offers.
     */
    fun Proposal.copyWithTargetRule(): Proposal {
        val original = this
        return Proposal(original).also {
            it.offerSelectionRule = getOfferSelectionRule()
            it.offers = original.offers
            it.pureOffers = original.pureOffers
        }
    }
}
