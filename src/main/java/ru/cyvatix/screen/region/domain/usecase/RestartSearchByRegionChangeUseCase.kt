/*
 * Reruns the search from the stored search parameters, marking SettingsRegion as the source.
 */
package ru.cyvatix.screen.region.domain.usecase

import ru.cyvatix.constants.SearchSource
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.search.SearchDashboard

internal class RestartSearchByRegionChangeUseCase internal constructor(
    private val searchDashboard: SearchDashboard,
    private val searchParamsRepository: SearchParamsRepository,
) {

    operator fun invoke() {
        // Parameters are read on each call, not captured at construction.
        searchDashboard.startSearch(searchParamsRepository.get(), SearchSource.SettingsRegion)
    }
}
