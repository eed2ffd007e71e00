package app.hotels.response

import com.google.gson.annotations.SerializedName
import com.welvono.sdk.internal.domain.hotels.PropertyType

/**
 * Response model for one hotel. Nullable fields may be absent; the non-null ones (id,
 * ratingReviewsCount, roomCount, check-in/out, address, distanceToCenter, photosByRoomType) are
 * required by this type. Keys are the wire names from SerializedName.
 */
class HotelDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("photos_ids") val photosIds: List<String>?,
    @SerializedName("rating") val rating: Double?,
    @SerializedName("rating_reviews_count") val ratingReviewsCount: Int,
    @SerializedName("stars") val stars: Int?,
    @SerializedName("badges") val badges: BadgesResponse?,
    @SerializedName("property_type") val propertyType: PropertyType?,
    @SerializedName("room_count") val roomCount: String,
    @SerializedName("year_opened") val yearOpened: Int?,
    @SerializedName("year_renovated") val yearRenovated: Int?,
    @SerializedName("price_group") val priceGroup: Int?,
    @SerializedName("amenitiesv2") val amenities: CategoriesResponse?,
    @SerializedName("check_in") val checkIn: String,
    @SerializedName("check_out") val checkOut: String,
    @SerializedName("address") val address: String,
    @SerializedName("distance_to_center") val distanceToCenter: Int,
    @SerializedName("nearest_poi_by_category") val nearestPoiByCategory: Map<String, Int>?,
    @SerializedName("pois_distances") val poisDistances: Map<String, Int>?,
    @SerializedName("photos_by_room_type") val photosByRoomType: Map<String,PhotosByRoomDto>,
)
