package com.calbelor.ui.view.badge

import com.calbelor.core.filters.DistanceTarget
import com.ixdelia.utils.distance.UnitSystem

/**
 * What a hotel card's badge row shows: the hotel's own badges, the distance badge, its rating
 * (with the reviews count when [showReviewsCountBadge]), a discount, stars or the property type.
 * 0 means "none" for [rating], [discountPercentage] and [stars].
 */
data class BadgeLayoutViewModel(
    val hotelBadges: List<HotelBadge> = emptyList(),
    val distanceBadge: DistanceBadge? = null,
    val rating: Int = 0,
    val reviewsCount: Int = 0,
    val discountPercentage: Int = 0,
    val stars: Int = 0,
    val propertyType: String? = null,
    val showReviewsCountBadge: Boolean = false
) {

    /** A badge from the search results: its text and "#RRGGBB" colour. */
    data class HotelBadge(val title: String, val color: String)

    data class DistanceBadge(
        val target: DistanceTarget,
        val unitSystem: UnitSystem,
        val distanceMeters: Int,
        val cityId: Int
    )
}
