/*
 * Supplies the search bindings: a SearchInfo shared across the graph, a default ticket sort order
 * chosen by app type, and the SearchParamsRepository implementation chosen by the SEARCH_V2
 * feature flag.
 */
package ru.cyvatix.di

import cyvatix.flights.search.sorttickets.SortType

import com.ixdelia.core.featureflags.FeatureFlag
import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.utils.BuildInfo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV1Impl
import ru.cyvatix.repositories.searching.params.SearchParamsRepositoryV2Impl
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.utils.AppBuildInfo

@Module
class SearchModule {

    @Provides
    @Singleton
    fun provideSearchInfo(): SearchInfo = SearchInfo()

    /**
     * Unscoped, so the app type is checked on each injection; SDK builds sort by price and every
     * other app type sorts by badge.
     */
    @Provides
    fun provideDefaultSortingType(appBuildInfo: AppBuildInfo): SortType =
        if (appBuildInfo.appType == BuildInfo.AppType.SDK) SortType.ByPrice else SortType.ByBadge

    @Provides
    fun provideSearchParamsRepository(
        v1Impl: SearchParamsRepositoryV1Impl,
        v2Impl: SearchParamsRepositoryV2Impl,
        featureFlagsRepository: FeatureFlagsRepository
    ): SearchParamsRepository {
        // Dagger builds both implementations before this runs and reads the flag on each
        // injection, so an object keeps whichever implementation it got when it was created.
        return if (featureFlagsRepository.isEnabled(FeatureFlag.SEARCH_V2)) {
            v2Impl
        } else {
            v1Impl
        }
    }
}
