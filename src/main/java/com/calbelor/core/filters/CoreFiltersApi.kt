/*
 * Lets other modules obtain a FiltersRepository through this module's API.
 */
package com.calbelor.core.filters

interface CoreFiltersApi {
    fun filtersRepository(): FiltersRepository
}
