/*
 * Lists what the search results feature needs from its host: preferences, places, strings, plain
 * and filtered search repositories, and the global filters router.
 */
package cyvatix.flights.search.results.di

import cyvatix.common.di.android.ComponentDependencies
import cyvatix.common.places.service.repository.PlacesRepository
import cyvatix.common.preferences.AppPreferences
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.filters.presentation.GlobalFiltersRouter
import com.ixdelia.utils.resources.StringProvider

interface ResultsDependencies : ComponentDependencies {
    fun appPreferences(): AppPreferences
    fun placesRepository(): PlacesRepository
    fun stringProvider(): StringProvider
    fun searchRepository(): SearchRepository
    fun filteredSearchResultRepository(): FilteredSearchResultRepository
    fun globalFiltersRouter(): GlobalFiltersRouter
}
