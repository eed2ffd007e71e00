package com.calbelor.core.filters.impl

/**
 * The filters of the previous search, kept so that the next search may offer to restore them.
 */
interface FiltersPreferences {

    var previousSearchFilters: Map<String, String>?
}
