package ru.cyvatix.screen.results.domain

import cyvatix.flights.search.filters.data.FiltersRepository
import cyvatix.flights.search.filters.domain.filters.transfer.StopOversCountFilter
import cyvatix.flights.search.filters.domain.presets.GetFilterPresetsUseCase

/**
 * Whether only direct flights are asked for: the stop-overs filter set to zero stops, or a
 * direct-flights preset (from the search form) waiting to be applied.
 */
class IsDirectFilterEnabledInteractor(
    private val filtersRepository: FiltersRepository,
    private val getFilterPresets: GetFilterPresetsUseCase
) {

    operator fun invoke(): Boolean {
        val stopOvers = filtersRepository.get().findFilter(StopOversCountFilter::class.java)
        val isDirectFilter = stopOvers != null && stopOvers.isEnabled &&
            stopOvers.serializeState() == DIRECT_STATE
        return isDirectFilter || getFilterPresets()[STOP_OVERS_TAG] == DIRECT_STATE
    }

    companion object {
        internal const val DIRECT_STATE = "0;0"
        internal val STOP_OVERS_TAG: String = StopOversCountFilter::class.java.simpleName
    }
}
