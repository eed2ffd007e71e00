/*
 * Starts a new search from the stored search parameters, replacing their route with one outbound
 * segment and an optional return segment, then posts a change event on the bus.
 */
package ru.cyvatix.screen.results.domain

import ru.cyvatix.BusProvider
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.destinationIata
import ru.cyvatix.ottoevents.search.SearchParamsChangedEvent
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.search.SearchDashboard

class SearchStartInteractor(
    private val searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
    private val eventBus: BusProvider
) {
    /**
     * Each default re-reads the stored parameters; a null origin becomes an empty string, and a
     * return date exists only when there are two or more segments.
     */
    fun start(
        origin: String = searchParamsRepository.get().segments.first().origin ?: "",
        destination: String = searchParamsRepository.get().destinationIata,
        departDate: String = searchParamsRepository.get().segments.first().date,
        returnDate: String? = searchParamsRepository.get().run { segments.last().date.takeIf { segments.size > 1 } },
        isDirect: Boolean = false,
        source: SearchSource
    ) {
        // Keeps every other stored setting but drops the old segments.
        val builder = SearchParams.Builder()
            .copyFromExistedSearchParams(searchParamsRepository.get())
            .segments(null)
            .addSegment(origin, destination, departDate)

        returnDate?.let {
            // The return leg swaps the ends, so an A to B trip gets B to A back.
            builder.addSegment(destination, origin, it)
        }
        searchDashboard.startSearch(
            params = builder.build(),
            source = source,
            isDirect = isDirect
        )
        eventBus.post(SearchParamsChangedEvent())
    }
}
