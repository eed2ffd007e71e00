/*
 * Turns raw hotel summaries into domain HotelDTO objects and drops every summary that lacks a
 * required field. The list and map variants both send each element through toHotelDTO. toHotelDTO
 * first asks isConvertible whether the coordinates and all mandatory fields are present, then
 * builds the DTO with non-null assertions.
 */
package app.hotels.response

import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.HotelDTO

internal fun List<HotelSummaryDto>.toHotelDTOs(): List<HotelDTO> {
    val res = mutableListOf<HotelDTO>()
    for (hotel in this) {
        hotel.toHotelDTO()?.let {
            res.add(it)
        }
    }
    return res
}

/**
 * Map keys are ignored and each value is converted as in the list variant, so three entries with
 * one incomplete hotel yield two DTOs.
 */
internal fun Map<String, HotelSummaryDto>.toHotelDTOsFromMap(): List<HotelDTO> {
    val res = mutableListOf<HotelDTO>()
    for (entry in this) {
        entry.value.toHotelDTO()?.let {
            res.add(it)
        }
    }
    return res
}

/**
 * Coordinates count as present only when location exists and toCoordsDTO returns non-null; rating,
 * popularity and popularity2 are not checked and pass through as they are.
 */
private fun HotelSummaryDto.isConvertible(): Boolean {
    val coords = location?.toCoordsDTO()
    return id != null &&
            coords != null &&
            name != null &&
            latinName != null &&
            locationId != null &&
            distanceToCenter != null &&
            photosIds != null &&
            propertyType != null &&
            stars != null &&
            poisDistances != null &&
            districtsIds != null &&
            chain != null &&
            photosCount != null &&
            amenities != null &&
            ratingReviewsCount != null &&
            reviewsCount != null &&
            nearestPoiByCategory != null

}

internal fun HotelSummaryDto.toHotelDTO(): HotelDTO? {
    // Coordinates are converted again because isConvertible keeps its own local value, so the
    // coords!! below relies on both conversions agreeing.
    val coords = location?.toCoordsDTO()
    // Each !! below depends on isConvertible having checked that same field.
    return if (isConvertible()) {
        HotelDTO(
            id = id!!,
            location = coords!!,
            name = name!!,
            latinName = latinName!!,
            locationId = locationId!!,
            distanceToCenter = distanceToCenter!!,
            photosIds = photosIds!!,
            propertyType = PropertyType.fromValue(propertyType!!),
            rating = rating,
            stars = stars!!,
            popularity2 = popularity2,
            poisDistances = poisDistances!!,
            districtsIds = districtsIds!!,
            chain = chain!!,
            popularity = popularity,
            photosCount = photosCount!!,
            amenities = amenities!!,
            ratingReviewsCount = ratingReviewsCount!!,
            reviewsCount = reviewsCount!!,
            nearestPoiByCategory = nearestPoiByCategory!!
        )
    } else {
        null
    }
}
