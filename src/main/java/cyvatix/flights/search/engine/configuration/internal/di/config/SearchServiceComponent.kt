package cyvatix.flights.search.engine.configuration.internal.di.config

import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.scope.SearchScopeOwner

/**
 * The part of the engine built from one service config: searches started through it run against
 * that host, with that search config. It is made again when the configs change.
 */
interface SearchServiceComponent {

    val searchConfig: SearchConfig

    val searchRepository: SearchRepository

    val searchScopeOwner: SearchScopeOwner

    interface Factory {
        fun create(searchConfigModule: SearchConfigModule): SearchServiceComponent
    }
}
