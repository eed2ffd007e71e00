package com.calbelor.core.filters

import com.calbelor.core.filters.filter.AgencyFilters
import com.calbelor.core.filters.filter.ChainFilters
import com.calbelor.core.filters.filter.DistrictFilters
import com.calbelor.core.filters.filter.ReviewsCountFilter
import com.calbelor.core.filters.filter.distance.DistanceFilter
import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup

/**
 * All filters of the hotels results: a hotel is shown when it passes each of them. The groups
 * start empty; their options are filled in from the results of the search.
 */
class Filters : SerializableFilterGroup<GodHotel, Filter<GodHotel>>() {

    override val tag: String = "filters"

    val distanceFilter: DistanceFilter = DistanceFilter()

    val districtFilters: DistrictFilters = DistrictFilters()

    val chainFilters: ChainFilters = ChainFilters()

    val agencyFilters: AgencyFilters = AgencyFilters()

    val reviewsCountFilter: ReviewsCountFilter = ReviewsCountFilter()

    init {
        childFilters = listOf(distanceFilter, districtFilters, chainFilters, agencyFilters, reviewsCountFilter)
    }
}
