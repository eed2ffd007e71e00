package com.welvono.sdk.internal.domain.hotels.locations

import androidx.annotation.Keep
import com.welvono.sdk.internal.domain.hotels.PropertyType

/**
 * A hotel as the hotels service describes it (without prices). Distances are in metres, keyed by
 * POI id or POI category; rating is on a 0–10 scale and may be missing.
 */
@Keep
data class HotelDTO(
    val id: Int,
    val location: CoordsDTO,
    val name: String,
    val latinName: String,
    val locationId: Int,
    val distanceToCenter: Int,
    val photosIds: List<String>,
    val propertyType: PropertyType,
    val rating: Double?,
    val stars: Int,
    val popularity2: Int?,
    val poisDistances: Map<String, Int>,
    val districtsIds: List<Int>,
    val chain: String,
    val popularity: Int?,
    val photosCount: Int,
    val amenities: List<Int>,
    val ratingReviewsCount: Int,
    val reviewsCount: Int,
    val nearestPoiByCategory: Map<String, Int>,
)
