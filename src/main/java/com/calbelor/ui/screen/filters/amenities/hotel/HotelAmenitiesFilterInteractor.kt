package com.calbelor.ui.screen.filters.amenities.hotel

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterInteractor
import com.ixdelia.utils.resources.StringProvider

/**
 * The hotel amenities row: the amenities row over the hotel amenities filter.
 */
internal class HotelAmenitiesFilterInteractor(
    filters: Filters,
    @Suppress("UNUSED_PARAMETER") strings: StringProvider,
    searchRepository: SearchRepository
) : AmenitiesFilterInteractor(filters.hotelAmenitiesFilter, searchRepository)
