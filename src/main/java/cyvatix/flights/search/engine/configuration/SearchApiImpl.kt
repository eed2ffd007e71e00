/*
 * Implements SearchApi as a singleton built from two dependency components. A long-lived result
 * component is created once from the host dependencies. A service component is derived from it and
 * holds the search configuration and the search repository. init must run before any property is
 * read. invalidateConfigs rebuilds only the service component, so searchRepository and
 * getSearchConfig change, while the result repositories and copy use cases stay the same.
 */
package cyvatix.flights.search.engine.configuration

import cyvatix.flights.search.engine.SearchApi
import cyvatix.flights.search.engine.config.SearchConfig
import cyvatix.flights.search.engine.configuration.internal.di.SearchResultComponent
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchConfigModule
import cyvatix.flights.search.engine.configuration.internal.di.config.SearchServiceComponent
import cyvatix.flights.search.engine.repository.FilteredSearchResultRepository
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository
import cyvatix.flights.search.engine.repository.SearchRepository
import cyvatix.flights.search.engine.repository.SearchResultRepository
import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.usecase.model.CopySearchResultUseCase
import cyvatix.flights.search.engine.usecase.model.CopyTicketUseCase

object SearchApiImpl : SearchApi {

    private lateinit var searchResultComponent: SearchResultComponent
    private lateinit var searchServiceComponent: SearchServiceComponent

    /**
     * SearchApi.init runs first, so SearchApi.get already succeeds before the lateinit components
     * are assigned. Reading a property in that window throws UninitializedPropertyAccessException.
     */
    fun init(
        config: SearchServiceConfig? = null,
        dependencies: SearchApiDependencies
    ) {
        SearchApi.init(this)
        searchResultComponent = SearchResultComponent.create(dependencies)
        // createConfigComponent reads searchResultComponent, so the result component must be
        // assigned before this call.
        invalidateConfigs(config)
    }

    fun invalidateConfigs(serviceConfig: SearchServiceConfig?) {
        searchServiceComponent = createConfigComponent(serviceConfig)
        // Touch the scope owner so it is created together with the component
        searchServiceComponent.searchScopeOwner
    }

    override val searchRepository: SearchRepository
        get() = searchServiceComponent.searchRepository

    override val searchResultRepository: SearchResultRepository
        get() = searchResultComponent.searchResultRepository

    override val filteredSearchResultRepository: FilteredSearchResultRepository
        get() = searchResultComponent.filteredSearchResultRepository

    override val lastStartedSearchSignRepository: LastStartedSearchSignRepository
        get() = searchResultComponent.lastStartedSearchSignRepository

    override val copySearchResultUseCase: CopySearchResultUseCase
        get() = searchResultComponent.copySearchResultUseCase

    override val copyTicketUseCase: CopyTicketUseCase
        get() = searchResultComponent.copyTicketUseCase

    fun getSearchConfig(): SearchConfig {
        return searchServiceComponent.searchConfig
    }

    /**
     * The service component is a subcomponent of the result component, and a null config is passed
     * into SearchConfigModule unchanged.
     */
    fun createConfigComponent(config: SearchServiceConfig?): SearchServiceComponent {
        return searchResultComponent
            .serviceComponentFactory()
            .create(SearchConfigModule(config))
    }
}
