/*
 * Defines a process-wide access point to the search repositories and copy use cases. An
 * implementation is registered through init and later read through get, which throws
 * IllegalStateException if nothing has been registered yet.
 */
package cyvatix.flights.search.engine

import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

interface SearchApi {

    val searchRepository: SearchRepository

    val searchResultRepository: SearchResultRepository

    val filteredSearchResultRepository: FilteredSearchResultRepository

    val lastStartedSearchSignRepository: LastStartedSearchSignRepository

    val copySearchResultUseCase: CopySearchResultUseCase

    val copyTicketUseCase: CopyTicketUseCase

    companion object {
        private var impl: SearchApi? = null

        fun get(): SearchApi {
            return impl ?: error("Search api hasn't been initialized")
        }

        /**
         * A later call replaces the earlier implementation without any check.
         */
        fun init(impl: SearchApi) {
            this.impl = impl
        }
    }
}
