package ru.cyvatix.screen.ticket.data.dataprovider

import io.reactivex.Observable
import ru.cyvatix.core.search.`object`.AirlineData
import ru.cyvatix.core.search.`object`.AirportData
import ru.cyvatix.core.search.`object`.GateData
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.repositories.searching.SearchDataRepository

/**
 * This is a decorator of a [SearchResultTicketDataProvider].
 * If the filtered proposals of [SearchDataRepository] don't contain [initialProposal] yet,
 * it puts [initialProposal] to [CachedTicketDataSource] so that the ticket can be shown,
 * and it falls back to [initialProposal] while the filtered tickets are empty.
 */
internal class PrefetchedSearchResultTicketDataProvider(
    private val initialProposal: Proposal,
    private val ticketDataProvider: SearchResultTicketDataProvider,
    private val searchDataRepository: SearchDataRepository,
    cachedTicketDataSource: CachedTicketDataSource
) : TicketDataProvider {

    /**
     * Runs before any getter, so the ticket is cached before SearchResultTicketDataProvider is
     * asked for it.
     */
    init {
        val canResolveTicket = searchDataRepository.getFilteredProposals().any {
            it.sign == initialProposal.sign
        }

        // When the sign is absent from the filtered proposals, the initial proposal is cached, so
        // getTicket can return it instead of throwing.
        if (!canResolveTicket) {
            cachedTicketDataSource.set(initialProposal)
        }
    }

    override val ticket: Proposal get() = ticketDataProvider.ticket

    /**
     * Filtered results may still be empty while the ticket is shown; the initial proposal stands
     * in for them until they arrive.
     */
    override fun filteredTickets(): List<Proposal> =
        ticketDataProvider.filteredTickets()
            .ifEmpty {
                listOf(initialProposal)
            }

    override fun airports(): Map<String, AirportData> = ticketDataProvider.airports()

    override fun airlines(): Map<String, AirlineData> = ticketDataProvider.airlines()

    override fun gatesInfo(): Map<String, GateData> = ticketDataProvider.gatesInfo()

    override fun searchId(): String = ticketDataProvider.searchId()

    override fun searchParams(): SearchParams = ticketDataProvider.searchParams()

    override fun searchTimestamp(): Long = ticketDataProvider.searchTimestamp()

    override fun changeTicket(sign: String) {
        ticketDataProvider.changeTicket(sign)
    }

    override fun observeTicket(sign: String): Observable<Proposal> {
        return ticketDataProvider.observeTicket(sign)
    }
}
