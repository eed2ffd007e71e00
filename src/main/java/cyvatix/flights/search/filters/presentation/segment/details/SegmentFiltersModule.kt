package cyvatix.flights.search.filters.presentation.segment.details

import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.cyvatix.search.isSearchV2Enabled

/**
 * Picks the segment filters interactor of the search engine in use; only the picked one is built.
 */
@Module
class SegmentFiltersModule {

    @Provides
    fun interactor(
        v1: Provider<SegmentFiltersInteractorV1>,
        v2: Provider<SegmentFiltersInteractorV2>,
    ): SegmentFiltersContract.Interactor = if (isSearchV2Enabled()) v2.get() else v1.get()
}
