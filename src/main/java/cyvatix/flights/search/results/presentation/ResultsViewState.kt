/*
 * Holds the state the results screen renders; by default there are no tickets, both flags are off
 * and the toolbar uses its defaults.
 */
package cyvatix.flights.search.results.presentation

import cyvatix.flights.search.results.ticket.model.TicketViewState

class ResultsViewState(
    val tickets: List<TicketViewState> = emptyList(),
    val areFiltersEnabled: Boolean = false,
    val isNewResultAvailable: Boolean = false,
    val toolbarState: ResultsToolbarViewState = ResultsToolbarViewState(),
)
