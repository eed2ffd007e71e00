package com.calbelor.ui.screen.filters.amenities.room

import com.calbelor.core.filters.Filters
import com.calbelor.sdk.SearchRepository
import com.calbelor.ui.screen.filters.amenities.AmenitiesFilterInteractor
import com.ixdelia.utils.resources.StringProvider

/**
 * The room amenities row: the amenities row over the room amenities filter.
 */
internal class RoomAmenitiesFilterInteractor(
    filters: Filters,
    @Suppress("UNUSED_PARAMETER") strings: StringProvider,
    searchRepository: SearchRepository
) : AmenitiesFilterInteractor(filters.roomAmenitiesFilter, searchRepository)
