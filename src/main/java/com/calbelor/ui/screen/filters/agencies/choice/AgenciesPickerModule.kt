package com.calbelor.ui.screen.filters.agencies.choice

import com.calbelor.ui.screen.filters.FiltersComponent
import dagger.Module

/**
 * The picker reads the current filters and sort from the repository, like the filters screen.
 */
@Module(includes = [FiltersComponent.FiltersModule::class])
internal class AgenciesPickerModule
