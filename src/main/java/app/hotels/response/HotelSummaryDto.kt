package app.hotels.response

import V2.c_2

/**
 * Short hotel record; every field is nullable, so consumers must handle any one missing.
 */
class HotelSummaryDto(
    @c_2("id") val id: Int?,
    @c_2("location") val location: LocationRefDto?,
    @c_2("name") val name: String?,
    @c_2("latin_name") val latinName: String?,
    @c_2("location_id") val locationId: Int?,
    @c_2("distance_to_center") val distanceToCenter: Int?,
    @c_2("photos_ids") val photosIds: List<String>?,
    @c_2("property_type") val propertyType: String?,
    @c_2("rating") val rating: Double?,
    @c_2("stars") val stars: Int?,
    @c_2("popularity2") val popularity2: Int?,
    @c_2("pois_distances") val poisDistances: Map<String, Int>?,
    @c_2("districts_ids") val districtsIds: List<Int>?,
    @c_2("chain") val chain: String?,
    @c_2("popularity") val popularity: Int?,
    @c_2("photos_count") val photosCount: Int?,
    @c_2("amenities") val amenities: List<Int>?,
    @c_2("rating_reviews_count") val ratingReviewsCount: Int?,
    @c_2("reviews_count") val reviewsCount: Int?,
    @c_2("nearest_poi_by_category") val nearestPoiByCategory: Map<String, Int>?
)
