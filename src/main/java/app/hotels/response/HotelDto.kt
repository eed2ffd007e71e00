package app.hotels.response

import V2.c_2
import com.welvono.sdk.internal.domain.hotels.PropertyType

/**
 * Response model for one hotel. Nullable fields may be absent; the non-null ones (id,
 * ratingReviewsCount, roomCount, check-in/out, address, distanceToCenter, photosByRoomType) are
 * required by this type. Keys are the wire names from c_2.
 */
class HotelDto(
    @c_2("id") val id: Int,
    @c_2("name") val name: String?,
    @c_2("photos_ids") val photosIds: List<String>?,
    @c_2("rating") val rating: Double?,
    @c_2("rating_reviews_count") val ratingReviewsCount: Int,
    @c_2("stars") val stars: Int?,
    @c_2("badges") val badges: BadgesResponse?,
    @c_2("property_type") val propertyType: PropertyType?,
    @c_2("room_count") val roomCount: String,
    @c_2("year_opened") val yearOpened: Int?,
    @c_2("year_renovated") val yearRenovated: Int?,
    @c_2("price_group") val priceGroup: Int?,
    @c_2("amenitiesv2") val amenities: CategoriesResponse?,
    @c_2("check_in") val checkIn: String,
    @c_2("check_out") val checkOut: String,
    @c_2("address") val address: String,
    @c_2("distance_to_center") val distanceToCenter: Int,
    @c_2("nearest_poi_by_category") val nearestPoiByCategory: Map<String, Int>?,
    @c_2("pois_distances") val poisDistances: Map<String, Int>?,
    @c_2("photos_by_room_type") val photosByRoomType: Map<String,PhotosByRoomDto>,
)
