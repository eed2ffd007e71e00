/*
 * Offers dates with direct flights when the current search found no direct tickets. getSuggestion
 * fetches the direct-flights data and keeps it only if needToSuggestDirectDates approves. That
 * check reads the same repository again for its depart and return dates, so both reads are
 * expected to see the same data.
 */
package ru.cyvatix.screen.results.tips.delegates

import cyvatix.common.util.isNotNullNorEmpty
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository
import ru.cyvatix.repositories.searching.SearchMetricsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.results.tips.model.ResultsSuggestion

class DirectDatesSuggestionProvider(
    private val directFlightsRepository: AlternativeDirectFlightsRepository,
    private val searchMetricsRepository: SearchMetricsRepository,
    private val searchParamsRepository: SearchParamsRepository,
) {

    fun getSuggestion(): ResultsSuggestion.DirectDatesSuggestion? {
        val directFlightsData = directFlightsRepository
            .getDirectFlightsData()
            ?.takeIf { needToSuggestDirectDates() }

        return if (directFlightsData != null) {
            ResultsSuggestion.DirectDatesSuggestion(
                directFlightsData.departDates.orEmpty(),
                directFlightsData.returnDates,
            )
        } else {
            null
        }
    }

    fun needToSuggestDirectDates(): Boolean {
        val isEconomyClassTrip =
            searchParamsRepository.get().tripClass == "Y"
        if (!isEconomyClassTrip)
            return false

        // An unknown direct-ticket count means no suggestion.
        val directTickets = searchMetricsRepository.getDirectTicketsCount() ?: return false
        val hasDepartDirectDates = directFlightsRepository.getDirectFlightsData()
            ?.departDates.isNotNullNorEmpty()
        val hasReturnDirectDates = directFlightsRepository.getDirectFlightsData()
            ?.returnDates.isNotNullNorEmpty()
        return searchParamsRepository.get().run {
            // A trip counts as one-way when it has a single segment or its last segment has no
            // date.
            val isOneWayTicket = segments.last().date == null || segments.size <= 1
            // Branch order matters: any direct ticket already found blocks the suggestion first.
            // For example, with zero direct tickets, two dated segments, some depart dates and no
            // return dates, the result is false.
            when {
                (directTickets > 0) -> false
                isOneWayTicket -> hasDepartDirectDates
                hasDepartDirectDates && hasReturnDirectDates -> true
                else -> false
            }
        }
    }
}
