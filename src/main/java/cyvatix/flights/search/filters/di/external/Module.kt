/*
 * Binds each filter use case interface to its v1 or v2 implementation, choosing by the search-v2
 * flag when Dagger calls the provider. Both implementations are parameters, so the graph must be
 * able to build both even though one is dropped.
 */
package cyvatix.flights.search.filters.di.external

import cyvatix.flights.search.filters.domain.CountTicketsUseCase
import cyvatix.flights.search.filters.domain.CreateHeadFilterUseCase
import cyvatix.flights.search.filters.domain.HasFilteredTicketsByAirportIataUseCase
import dagger.Provides
import ru.cyvatix.search.isSearchV2Enabled

@dagger.Module
internal class Module {

    /**
     * The providers are unscoped, so the flag is read again on each injection; consumers already
     * injected keep whichever implementation they got.
     */
    @Provides
    fun provideCreateHeadFilterUseCase(
        v1Impl: cyvatix.flights.search.filters.domain.v1.CreateHeadFilterUseCase,
        v2Impl: cyvatix.flights.search.filters.domain.v2.CreateHeadFilterUseCase
    ): CreateHeadFilterUseCase = if (isSearchV2Enabled()) v2Impl else v1Impl

    @Provides
    fun provideCountTicketsUseCase(
        v1Impl: cyvatix.flights.search.filters.domain.v1.CountTicketsUseCase,
        v2Impl: cyvatix.flights.search.filters.domain.v2.CountTicketsUseCase
    ): CountTicketsUseCase = if (isSearchV2Enabled()) v2Impl else v1Impl

    @Provides
    fun provideHasFilteredTicketsByAirportIataUseCase(
        v1Impl: cyvatix.flights.search.filters.domain.v1.HasFilteredTicketsByAirportIataUseCase,
        v2Impl: cyvatix.flights.search.filters.domain.v2.HasFilteredTicketsByAirportIataUseCase
    ): HasFilteredTicketsByAirportIataUseCase = if (isSearchV2Enabled()) v2Impl else v1Impl
}
