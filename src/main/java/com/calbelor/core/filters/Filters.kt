/*
 * Collects the results filters of the hotels list into one serializable group. Each child is also
 * a property so screens can reach it directly, and the init block hands them all to the group.
 * Each Filters object owns its own child instances.
 */
package com.calbelor.core.filters

import com.calbelor.core.filters.filter.AgencyFilters
import com.calbelor.core.filters.filter.AmenitiesFilter
import com.calbelor.core.filters.filter.ChainFilters
import com.calbelor.core.filters.filter.DistrictFilters
import com.calbelor.core.filters.filter.HotelNameFilter
import com.calbelor.core.filters.filter.MealsPaymentFilter
import com.calbelor.core.filters.filter.PriceFilter
import com.calbelor.core.filters.filter.RatingFilter
import com.calbelor.core.filters.filter.ReviewsCountFilter
import com.calbelor.core.filters.filter.StarRatingFilter
import com.calbelor.core.filters.filter.UserLanguageFilter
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

    val hotelNameFilter: HotelNameFilter = HotelNameFilter()

    val starRatingFilter: StarRatingFilter = StarRatingFilter()

    /**
     * The two amenities filters share one class and differ only in their tag and in the lambda
     * that picks hotel or room amenities from amenitiesV2.
     */
    val hotelAmenitiesFilter: AmenitiesFilter = AmenitiesFilter("hotel_amenities") { it.amenitiesV2.hotelAmenities }

    val roomAmenitiesFilter: AmenitiesFilter = AmenitiesFilter("room_amenities") { it.amenitiesV2.roomAmenities }

    val mealsPaymentFilter: MealsPaymentFilter = MealsPaymentFilter()

    val userLanguageFilter: UserLanguageFilter = UserLanguageFilter()

    val ratingFilter: RatingFilter = RatingFilter()

    val priceFilter: PriceFilter = PriceFilter()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below the properties; placed above them, it would list nulls. A filter added as a
     * property but left out of this list is not part of the group.
     */
    init {
        childFilters = listOf(distanceFilter, districtFilters, chainFilters, agencyFilters, reviewsCountFilter, hotelNameFilter,
            starRatingFilter, hotelAmenitiesFilter, roomAmenitiesFilter, mealsPaymentFilter, userLanguageFilter,
            ratingFilter, priceFilter)
    }
}
