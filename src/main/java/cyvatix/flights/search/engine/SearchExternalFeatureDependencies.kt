/*
 * Exposes the same repositories and use cases as SearchApi to code outside this module by
 * forwarding each property to SearchApi.get().
 */
package cyvatix.flights.search.engine

import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

/**
 * Nothing is cached: every read resolves the current SearchApi, so reading any property before
 * SearchApi.init throws. After SearchApiImpl.invalidateConfigs, searchRepository returns the
 * rebuilt one.
 */
class SearchExternalFeatureDependencies {
    val searchRepository: SearchRepository
        get() = SearchApi.get().searchRepository

    val searchResultRepository: SearchResultRepository
        get() = SearchApi.get().searchResultRepository

    val filteredSearchResultRepository: FilteredSearchResultRepository
        get() = SearchApi.get().filteredSearchResultRepository

    val lastStartedSearchSignRepository: LastStartedSearchSignRepository
        get() = SearchApi.get().lastStartedSearchSignRepository

    val copyTicketUseCase: CopyTicketUseCase
        get() = SearchApi.get().copyTicketUseCase

    val copySearchResultUseCase: CopySearchResultUseCase
        get() = SearchApi.get().copySearchResultUseCase
}
