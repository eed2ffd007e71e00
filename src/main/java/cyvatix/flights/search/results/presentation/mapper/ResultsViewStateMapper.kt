/*
 * Builds the whole results-screen state. The toolbar state arrives asynchronously as a Single from
 * ToolbarViewStateMapper, and the ticket list is mapped inside that Single's map and combined with
 * it. map shows the first ticketsLimit tickets of a result. mapWithShown keeps the view states
 * already shown and appends the next page. Both set isNewResultAvailable to true.
 */
package cyvatix.flights.search.results.presentation.mapper

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.result.SearchResult
import cyvatix.flights.search.results.presentation.ResultsViewState
import cyvatix.flights.search.results.ticket.model.TicketViewState
import cyvatix.flights.search.shared.searchparams.SearchParams
import io.reactivex.Single

class ResultsViewStateMapper(
    private val toolbarViewStateMapper: ToolbarViewStateMapper,
    private val ticketViewStateMapper: TicketViewStateMapper
) {

    fun map(
        searchResult: SearchResult,
        searchParams: SearchParams,
        ticketsLimit: Int
    ): Single<ResultsViewState> =
        toolbarViewStateMapper.map(searchParams)
            .map { toolbarState ->
                ResultsViewState(
                    tickets = searchResult.tickets.take(ticketsLimit).map { map(it, searchParams) },
                    isNewResultAvailable = true,
                    toolbarState = toolbarState
                )
            }

    fun mapWithShown(
        searchResult: SearchResult,
        searchParams: SearchParams,
        shownTickets: List<TicketViewState>,
        ticketsToAddCount: Int
    ): Single<ResultsViewState> {

        // Paging window: it starts right after the shown tickets and ends ticketsToAddCount later,
        // clipped to the result size. With 20 shown, 10 to add and 25 tickets, the range is
        // 20..24. When every ticket is already shown, the range is empty and nothing is added.
        val firstIndex = shownTickets.size
        val tickets = searchResult.tickets
        val lastIndex = (firstIndex + ticketsToAddCount).coerceAtMost(searchResult.tickets.size) - 1

        val range = IntRange(firstIndex, lastIndex)
        val newTickets = tickets.slice(range).map { map(it, searchParams) }

        return toolbarViewStateMapper.map(searchParams)
            .map { toolbarState ->
                ResultsViewState(
                    tickets = shownTickets + newTickets,
                    isNewResultAvailable = true,
                    toolbarState = toolbarState
                )
            }
    }

    /**
     * Tickets mapped for the results list are never flagged as favourites here.
     */
    fun map(ticket: Ticket, searchParams: SearchParams): TicketViewState {
        return ticketViewStateMapper.map(
            ticket = ticket,
            isFavourites = false,
            passengers = searchParams.passengers
        )
    }
}
