package com.welvono.sdk.hotels.ui.models

/** Checks on a room filter. */
internal object HotelRoomFilterUtils {

    /**
     * True when the room filter narrows or regroups the offers: a room option or bed type is
     * chosen, the hotel-wide filters are left out, or the grouping is not the default one.
     */
    fun isActive(filter: HotelRoomFilter): Boolean =
        filter.optionFilters.isNotEmpty() ||
            filter.bedTypeFilters.isNotEmpty() ||
            filter.disableCommonFilters ||
            filter.groupingFilter != GroupingFilter.getDefault()
}
