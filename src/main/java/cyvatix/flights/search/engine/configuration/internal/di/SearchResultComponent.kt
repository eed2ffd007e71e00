/*
 * Exposes the repositories and copy use cases that hold search results, along with a way to make
 * service components on top of them. A component is built from SearchApiDependencies through the
 * companion's create(), which goes through DaggerSearchResultComponent's factory.
 */
package cyvatix.flights.search.engine.configuration.internal.di

import cyvatix.flights.search.engine.configuration.SearchApiDependencies
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceComponent
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

interface SearchResultComponent {

    val searchResultRepository: SearchResultRepository

    val filteredSearchResultRepository: FilteredSearchResultRepository

    val lastStartedSearchSignRepository: LastStartedSearchSignRepository

    val copySearchResultUseCase: CopySearchResultUseCase

    val copyTicketUseCase: CopyTicketUseCase

    /**
     * Each service component made from this factory takes its own SearchConfigModule.
     */
    fun serviceComponentFactory(): SearchServiceComponent.Factory

    interface Factory {
        fun create(searchApiDependencies: SearchApiDependencies): SearchResultComponent
    }

    companion object {
        fun create(dependencies: SearchApiDependencies): SearchResultComponent =
            DaggerSearchResultComponent.factory().create(dependencies)
    }
}
