package com.calbelor.ui.screen.filters

import com.calbelor.analytics.filters.FiltersAnalyticsData
import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.SearchRepository
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import dagger.Component
import dagger.Module
import dagger.Provides

/**
 * Graph of the filters screen. The filter rows build their own small components on top of it, so
 * it exports the shared interactor and what the rows need.
 */
@Component(
    dependencies = [FiltersDependencies::class],
    modules = [FiltersComponent.FiltersModule::class]
)
interface FiltersComponent {

    fun interactor(): FiltersInteractor

    fun presenter(): FiltersPresenter

    fun router(): FiltersRouter

    fun filters(): Filters

    fun sort(): Sort

    fun profilePreferences(): ProfilePreferences

    fun distanceFormatter(): DistanceFormatter

    fun searchRepository(): SearchRepository

    fun stringProvider(): StringProvider

    fun rxSchedulers(): RxSchedulers

    fun filtersAnalyticsData(): FiltersAnalyticsData

    @Component.Factory
    interface Factory {
        fun create(filtersDependencies: FiltersDependencies): FiltersComponent
    }

    /**
     * Filters and sort are read from the repository each time, so a new search's filters are
     * picked up.
     */
    @Module
    class FiltersModule {

        @Provides
        fun provideFilters(filtersRepository: FiltersRepository): Filters = filtersRepository.filters

        @Provides
        fun provideSort(filtersRepository: FiltersRepository): Sort = filtersRepository.sort
    }
}
