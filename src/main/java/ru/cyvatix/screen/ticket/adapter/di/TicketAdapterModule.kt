/*
 * Provides the ticket screen's initial params, its ticket data provider and two data sources. For
 * each data source it picks a v1 or v2 implementation by calling isSearchV2Enabled. None of the
 * provider methods is scoped, so Dagger calls them, and reads the flag again, on each injection.
 */
package ru.cyvatix.screen.ticket.adapter.di

import dagger.Module
import dagger.Provides
import javax.inject.Provider

import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.screen.ticket.adapter.v1.TicketDataSourceV1Impl
import ru.cyvatix.screen.ticket.adapter.v1.TicketSearchInfoDataSourceV1Impl
import ru.cyvatix.screen.ticket.adapter.v2.TicketDataSourceV2Impl
import ru.cyvatix.screen.ticket.adapter.v2.TicketSearchInfoDataSourceV2Impl
import ru.cyvatix.screen.ticket.data.dataprovider.CachedTicketDataSource
import ru.cyvatix.screen.ticket.data.dataprovider.PrefetchedSearchResultTicketDataProvider
import ru.cyvatix.screen.ticket.data.dataprovider.SearchResultTicketDataProvider
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource
import ru.cyvatix.screen.ticket.params.TicketInitialParams
import ru.cyvatix.search.isSearchV2Enabled

@Module
class TicketAdapterModule(
    private val initialParams: TicketInitialParams,
    private val initialLegacyTicket: Proposal?,
) {

    @Provides
    fun provideTicketInitialParams(): TicketInitialParams = initialParams

    @Provides
    fun provideTicketDataProvider(
        cachedTicketDataSource: CachedTicketDataSource,
        searchDataRepository: SearchDataRepository,
        searchResultTicketDataProvider: SearchResultTicketDataProvider
    ): TicketDataProvider {
        // A passed-in legacy proposal causes the search-result provider to be wrapped together
        // with that proposal, the search repository and the cache. With a null proposal the
        // search-result provider is returned unwrapped.
        return initialLegacyTicket?.let {
            PrefetchedSearchResultTicketDataProvider(
                initialProposal = initialLegacyTicket,
                ticketDataProvider = searchResultTicketDataProvider,
                searchDataRepository = searchDataRepository,
                cachedTicketDataSource = cachedTicketDataSource,
            )
        }
            ?: searchResultTicketDataProvider
    }

    @Provides
    fun provideTicketDataSource(
        v1Impl: TicketDataSourceV1Impl,
        v2Impl: TicketDataSourceV2Impl,
    ): TicketDataSource {
        // Dagger constructs both implementations before this method runs, and the one not selected
        // is discarded.
        return if (isSearchV2Enabled()) {
            v2Impl
        } else {
            v1Impl
        }
    }

    /**
     * Unlike provideTicketDataSource, this method takes Provider wrappers, so only the selected
     * implementation is instantiated by get.
     */
    @Provides
    fun provideTicketSearchInfoDataSource(
        v1Impl: Provider<TicketSearchInfoDataSourceV1Impl>,
        v2Impl: Provider<TicketSearchInfoDataSourceV2Impl>
    ): TicketSearchInfoDataSource {
        return if (isSearchV2Enabled()) {
            v2Impl.get()
        } else {
            v1Impl.get()
        }
    }
}
