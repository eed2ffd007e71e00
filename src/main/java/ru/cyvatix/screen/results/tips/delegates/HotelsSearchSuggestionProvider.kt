/*
 * Builds the hotels tip for a simple search. The params are read once, and any other search type
 * or an empty destination IATA code yields null. Otherwise the code is wrapped in a
 * HotelsSearchSuggestion.
 */
package ru.cyvatix.screen.results.tips.delegates

import ru.cyvatix.core.search.params.SearchParams
import ru.cyvatix.core.utils.getDestinationIata
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.screen.common.repository.BlockingPlacesRepository
import ru.cyvatix.screen.results.tips.model.HotelsSearchSuggestion

/** Suggests hotels in the destination city of a simple (not complex) search. */
class HotelsSearchSuggestionProvider(
    private val searchParamsRepository: SearchParamsRepository,
    private val blockingPlacesRepository: BlockingPlacesRepository,
) {

    fun getSuggestion(): HotelsSearchSuggestion? {
        val searchParams = searchParamsRepository.get()
        if (searchParams.type != SearchParams.TYPE_SIMPLE_SEARCH) return null
        // The elvis return turns an empty code into null, so the tip never carries a blank city.
        val destination = searchParams.getDestinationIata().takeIf { it.isNotEmpty() } ?: return null
        return HotelsSearchSuggestion(destination)
    }
}
