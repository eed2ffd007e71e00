/*
 * Supplies the current Filters and Sort from FiltersRepository, once per LocationPickerScope. Each
 * provider throws IllegalStateException through checkNotNull if the repository value is null.
 */
package com.calbelor.ui.screen.filters.distance.locationpicker

import com.calbelor.core.filters.Filters
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.Sort
import dagger.Module
import dagger.Provides

@Module
internal class LocationPickerModule {

    @Provides
    @LocationPickerScope
    fun provideFilters(filtersRepository: FiltersRepository): Filters =
        checkNotNull(filtersRepository.filters)

    @Provides
    @LocationPickerScope
    fun provideSort(filtersRepository: FiltersRepository): Sort =
        checkNotNull(filtersRepository.sort)
}
