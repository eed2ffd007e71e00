/*
 * Dagger module exposing the repository's current filters and sort as non-null values.
 */
package com.calbelor.ui.screen.filters.distance.targetpicker

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import dagger.Module
import dagger.Provides

@Module
class DistanceTargetPickerModule {

    /**
     * checkNotNull throws IllegalStateException at provision time if the repository holds null
     * here.
     */
    @Provides
    fun provideFilters(filtersRepository: FiltersRepository): Filters = checkNotNull(filtersRepository.filters)

    @Provides
    fun provideSort(filtersRepository: FiltersRepository): Sort = checkNotNull(filtersRepository.sort)
}
