package cyvatix.flights.search.filters.di.internal

import cyvatix.flights.search.filters.presentation.FiltersViewStateFactory
import dagger.Module
import dagger.Provides
import ru.cyvatix.search.isSearchV2Enabled

/**
 * Picks the filters view-state factory of the search engine in use when Dagger calls it; both
 * versions are built first, so their dependencies must be satisfiable either way.
 */
@Module
class ViewStateFactoryModule {

    @Provides
    fun provideViewStateFactory(
        v1Impl: cyvatix.flights.search.filters.presentation.v1.FiltersViewStateFactory,
        v2Impl: cyvatix.flights.search.filters.presentation.v2.FiltersViewStateFactory
    ): FiltersViewStateFactory = if (isSearchV2Enabled()) v2Impl else v1Impl
}
