/*
 * Closed set of results-screen events: tickets fully shown, or the filters button tapped.
 */
package cyvatix.flights.search.results.presentation

sealed class ResultsAction {
    data class TicketsFullyShowed(val ticketsSign: List<String>, val lastVisibleTicketItemPosition: Int) : ResultsAction()
    object OpenFiltersButtonClicked : ResultsAction()
}
