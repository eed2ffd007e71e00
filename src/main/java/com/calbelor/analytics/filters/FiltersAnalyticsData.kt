package com.calbelor.analytics.filters

import io.pritavia.typedvalue.common.IntValue
import io.pritavia.typedvalue.common.StringValue
import io.pritavia.typedvalue.delegate.MapDelegate

/**
 * Analytics values of the filters applied to the current results.
 */
class FiltersAnalyticsData {

    val delegate = MapDelegate()

    /** Tags of the filters that narrow the results, comma-separated. */
    val enabledFilters by lazy { StringValue(delegate, ".KEY_FILTERS_ENABLED") }
    val sortType by lazy { StringValue(delegate, ".KEY_FILTERS_SORT_TYPE") }
    val hotelsBeforeFiltering by lazy { IntValue(delegate, ".KEY_FILTERS_HOTELS_BEFORE") }
    val hotelsAfterFiltering by lazy { IntValue(delegate, ".KEY_FILTERS_HOTELS_AFTER") }

    fun reset() {
        delegate.clear()
    }
}
