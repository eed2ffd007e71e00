package app.hotel.search

import app.photos.PhotoUrls
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.domain.hotels.locations.LocationDTO
import com.welvono.sdk.internal.domain.hotels.locations.PoisDTO

/**
 * The answer of /hotel/info: hotel details and review analyses by hotel id, and the POIs and
 * locations around them by id.
 */
class HotelsContentDto(
    val details: Map<String, HotelDetailDto>,
    val reviewAnalyses: Map<String, ReviewAnalysis>,
    val pois: Map<String, PoisDTO>,
    val locations: Map<String, LocationDTO?>,
)

/** Details of one hotel as the hotel page shows them. */
class HotelDetailDto(
    val id: Int,
    val name: String,
    val photosIds: List<String>,
    val rating: Double?,
    ratingReviewsCount: Int,
    val stars: Int?,
    badges: List<String>,
    val propertyType: PropertyType?,
    val roomCount: String,
    val yearOpened: Int?,
    val yearRenovated: Int?,
    val priceGroup: Int?,
    val amenities: AmenitySections?,
    val checkIn: String,
    val checkOut: String,
    val address: String,
    val distanceToCenter: Int,
    nearestPoiByCategory: Map<String, Int>,
    poisDistances: Map<String, Int>,
    val photosByRoomType: Map<String, RoomPhotosDto>,
) {
    /** The photos' ids: the hotel page's gallery and photo list build each address from its id. */
    val photoUrls: List<String> get() = photosIds
    val reviewsCount = ratingReviewsCount
    val badgeCodes = badges

    /** Nearest POI id by category name. */
    val poiIds = nearestPoiByCategory

    /** Distance in metres by POI id. */
    val poiDistances = poisDistances
}

/** Amenities of a hotel in its three groups. */
class AmenitySections(
    val hotel: List<AmenityItemDto>,
    val room: List<AmenityItemDto>,
    val language: List<AmenityItemDto>,
)

class AmenityItemDto(val slug: String, val name: String)

/** Photos of one room type; url is the first photo's. */
class RoomPhotosDto(val photosIds: List<String>) {
    val url: String get() = PhotoUrls.mediumPhotoUrl(photosIds.firstOrNull().orEmpty())
}
