package com.calbelor.core.filters

import com.calbelor.core.filters.di.CoreFiltersComponent

/**
 * The filters API for screens that read it through a holder instead of CoreFiltersComponent.get();
 * it is the same component, so it is available only after CoreFiltersComponent.init.
 */
object CalbelorCoreFilters {

    val coreFiltersApi: CoreFiltersApi
        get() = CoreFiltersComponent.get()
}
