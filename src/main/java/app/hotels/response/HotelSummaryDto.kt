/*
 * Wire model for a hotel as listed under hotels in LocationsResponseDto, keyed by a string and
 * converted through toHotelDTOsFromMap. Every field is nullable, so any of them may be absent.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike HotelDto, property_type is a plain String and amenities are integer ids; popularity and
 * popularity2, and reviews_count and rating_reviews_count, are carried as separate fields.
 */
class HotelSummaryDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("location") val location: LocationRefDto?,
    @SerializedName("name") val name: String?,
    @SerializedName("latin_name") val latinName: String?,
    @SerializedName("location_id") val locationId: Int?,
    @SerializedName("distance_to_center") val distanceToCenter: Int?,
    @SerializedName("photos_ids") val photosIds: List<String>?,
    @SerializedName("property_type") val propertyType: String?,
    @SerializedName("rating") val rating: Double?,
    @SerializedName("stars") val stars: Int?,
    @SerializedName("popularity2") val popularity2: Int?,
    @SerializedName("pois_distances") val poisDistances: Map<String, Int>?,
    @SerializedName("districts_ids") val districtsIds: List<Int>?,
    @SerializedName("chain") val chain: String?,
    @SerializedName("popularity") val popularity: Int?,
    @SerializedName("photos_count") val photosCount: Int?,
    @SerializedName("amenities") val amenities: List<Int>?,
    @SerializedName("rating_reviews_count") val ratingReviewsCount: Int?,
    @SerializedName("reviews_count") val reviewsCount: Int?,
    @SerializedName("nearest_poi_by_category") val nearestPoiByCategory: Map<String, Int>?
)
