/*
 * Describes the hotels search HTTP api for Retrofit: each method maps to one GET or POST and
 * returns an RxJava Single of a nested DTO, which Gson fills from the response body. searchResult
 * and searchDisplayData take a search_id, the same field that CreateSearchDto carries from
 * createSearch. The other calls each stand on their own. The nested classes hold only serialized
 * names and no logic, and the app models Amenities.Amenity and District are decoded in place. The
 * currencies path starts with a slash, so Retrofit resolves it against the root of the base url's
 * host and drops any path the base url has.
 */
package com.calbelor.api

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.calbelor.api.model.Amenities
import com.calbelor.api.model.District
import com.calbelor.api.model.SearchCreateRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The hotels search api (paths under whitelabels/app/hotels/v1/). Answers are the raw DTOs below;
 * CalbelorApi turns them into the app's models.
 */
interface CalbelorService {

    /**
     * Gson serializes the request object into the JSON body. The answer gives the search id, the
     * gates taking part and counts such as nights and hotels.
     */
    @POST("whitelabels/app/hotels/v1/search/create")
    fun createSearch(@Body request: SearchCreateRequest): Single<CreateSearchDto>

    /**
     * received_gates_ids is one plain string that the caller builds, and Retrofit url-encodes it
     * as a single query value.
     */
    @GET("whitelabels/app/hotels/v1/search/result")
    fun searchResult(
        @Query("search_id") searchId: String,
        @Query("received_gates_ids") receivedGatesIds: String
    ): Single<SearchResultDto>

    /**
     * Both maps in the answer have string keys, as JSON object keys always do, so an Int id has to
     * be turned into its text before a lookup.
     */
    @GET("whitelabels/app/hotels/v1/search/display_data")
    fun searchDisplayData(@Query("search_id") searchId: String): Single<DisplayDataDto>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null destinationId or
     * destinationType drops that key from the url. Dotted names such as coords.lat are sent
     * exactly as written.
     */
    @GET("whitelabels/app/hotels/v1/location/nearest")
    fun nearestLocations(
        @Query("coords.lat") lat: Double,
        @Query("coords.lon") lon: Double,
        @Query("destination_id") destinationId: Int?,
        @Query("destination_type") destinationType: String?,
        @Query("engine") engine: String
    ): Single<NearestLocationsDto>

    /**
     * locations_ids is a single string built by the caller. The answer type is shared with
     * hotelInfo, so any map that is absent from the body stays null.
     */
    @GET("whitelabels/app/hotels/v1/location/info")
    fun locationInfo(
        @Query("locations_ids") locationsIds: String,
        @Query("engine") engine: String
    ): Single<LocationInfoDto>

    /**
     * Cities, hotels, airports and points of interest whose names start with [term] (hotels:
     * contain it); [locations] holds the cities the hotels, airports and pois belong to.
     */
    @GET("whitelabels/app/hotels/v1/complete/search")
    fun autocomplete(
        @Query("term") term: String,
        @Query("locale") locale: String,
        @Query("limit") limit: Int,
        @Query("engine") engine: String
    ): Single<AutocompleteDto>

    /**
     * Reads into the same LocationInfoDto as locationInfo. hotels, locations and districts are
     * each null when the body lacks that key.
     */
    @GET("whitelabels/app/hotels/v1/hotel/info")
    fun hotelInfo(
        @Query("hotels_ids") hotelsIds: String,
        @Query("engine") engine: String
    ): Single<LocationInfoDto>

    /**
     * check_in and check_out are passed through as strings and never parsed here, so the caller
     * alone decides their format.
     */
    @GET("whitelabels/app/hotels/v1/hotel/suggests")
    fun hotelSuggestions(
        @Query("hotel_id") hotelId: Int,
        @Query("check_in") checkIn: String,
        @Query("check_out") checkOut: String,
        @Query("adults") adults: Int,
        @Query("currency") currency: String
    ): Single<SuggestsDto>

    /**
     * Each review names its gate by id, name and logo, so reviews from several gates arrive in one
     * list.
     */
    @GET("whitelabels/app/hotels/v1/hotel/reviews")
    fun hotelReviews(@Query("hotel_id") hotelId: Int, @Query("locale") locale: String): Single<ReviewsDto>

    @GET("whitelabels/app/hotels/v1/gates/info")
    fun gatesAdditionalInfo(): Single<GatesInfoDto>

    /**
     * The currencies with their rates against the dollar; served from the shared info host.
     */
    @GET("/info/currencies")
    fun currencies(): Single<List<CurrencyDto>>

    /**
     * reviews is null when the key is absent and empty when the array is empty, so readers check
     * for both.
     */
    class ReviewsDto(@SerializedName("reviews") val reviews: List<ReviewDto>?)

    /**
     * Gson sets the fields directly, so a review without gate_id decodes with gateId 0 instead of
     * failing. Every other field may be null.
     */
    class ReviewDto(
        @SerializedName("author") val author: String?,
        @SerializedName("date") val date: String?,
        @SerializedName("rating") val rating: Int?,
        @SerializedName("gate_id") val gateId: Int,
        @SerializedName("gate_name") val gateName: String?,
        @SerializedName("gate_logo") val gateLogo: String?,
        @SerializedName("positive") val positive: String?,
        @SerializedName("negative") val negative: String?,
        @SerializedName("url") val url: String?
    )

    /**
     * rate is nullable, so a currency listed without a rate decodes with rate null and is not
     * dropped.
     */
    class CurrencyDto(
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("rate") val rate: Double?
    )

    /**
     * Every field is nullable, so a body without search_id still decodes, and the missing id only
     * shows up where it is used.
     */
    class CreateSearchDto(
        @SerializedName("search_id") val searchId: String?,
        @SerializedName("gates") val gates: List<GateDto>?,
        @SerializedName("nights") val nights: Int?,
        @SerializedName("hotels_count") val hotelsCount: Int?,
        @SerializedName("ab_group") val abGroup: String?,
        @SerializedName("ab_name") val abName: String?
    )

    /**
     * Used as a list in the create answer and as map values in the result answer. isImportant and
     * received are nullable Booleans, so null is a third state beside true and false.
     */
    class GateDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("is_important") val isImportant: Boolean?,
        @SerializedName("received") val received: Boolean?
    )

    /**
     * gates and hotels are maps with string keys. The hotel key and HotelOffersDto.id are separate
     * values, both read from the body.
     */
    class SearchResultDto(
        @SerializedName("stop") val stop: Boolean?,
        @SerializedName("gates") val gates: Map<String, GateDto>?,
        @SerializedName("hotels") val hotels: Map<String, HotelOffersDto>?
    )

    /**
     * rooms holds this hotel's offers, and each OfferDto names its gate and room by Int id, which
     * is 0 when the key is missing.
     */
    class HotelOffersDto(
        @SerializedName("id") val id: Int,
        @SerializedName("rooms") val rooms: List<OfferDto>?
    )

    /**
     * price and priceUsd are both nullable, so one can be present without the other. options keeps
     * each value as a raw Gson JsonObject, so its inner keys are left for the code that reads it.
     */
    class OfferDto(
        @SerializedName("name") val name: String?,
        @SerializedName("gate_id") val gateId: Int,
        @SerializedName("room_id") val roomId: Int,
        @SerializedName("type_id") val typeId: Int?,
        @SerializedName("price") val price: Double?,
        @SerializedName("price_usd") val priceUsd: Double?,
        @SerializedName("deeplink") val deeplink: String?,
        @SerializedName("discount") val discount: DiscountDto?,
        @SerializedName("highlight") val highlight: String?,
        @SerializedName("options") val options: Map<String, JsonObject>?
    )

    /**
     * When the key is absent, OfferDto.discount is null rather than a DiscountDto full of nulls.
     */
    class DiscountDto(
        @SerializedName("change_percentage") val changePercentage: Int?,
        @SerializedName("old_price") val oldPrice: Double?
    )

    /**
     * hotelsRank maps a string key to an Int rank, and a lookup with no entry gives null, not
     * zero.
     */
    class DisplayDataDto(
        @SerializedName("badges_info") val badgesInfo: BadgesInfoDto?,
        @SerializedName("hotels_rank") val hotelsRank: Map<String, Int>?
    )

    /**
     * Each of the three parts is null when its key is missing from the body.
     */
    class BadgesInfoDto(
        @SerializedName("badges") val badges: Map<String, BadgeDto>?,
        @SerializedName("badges_assignment") val assignment: Map<String, BadgeAssignmentDto>?,
        @SerializedName("filter_vibe") val filterVibe: VibeDto?
    )

    /**
     * color and type stay raw strings, and order is a nullable Int, so any sort by order needs a
     * rule for null.
     */
    class BadgeDto(
        @SerializedName("label") val label: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("show_on_search_card") val showOnSearchCard: Boolean?,
        @SerializedName("order") val order: Int?
    )

    class BadgeAssignmentDto(
        @SerializedName("badges") val badges: List<BadgeRefDto>?
    )

    class BadgeRefDto(
        @SerializedName("code") val code: String,
        @SerializedName("show_on_search_card") val showOnSearchCard: Boolean?
    )

    class VibeDto(
        @SerializedName("badge") val badge: List<String>?
    )

    class NearestLocationsDto(
        @SerializedName("locations") val locations: List<LocationDto>?
    )

    /**
     * propertyTypesCount maps a string key to a count. iata is a list, so one location may carry
     * several codes or none.
     */
    class LocationDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("latin_name") val latinName: String?,
        @SerializedName("full_name") val fullName: String?,
        @SerializedName("latin_full_name") val latinFullName: String?,
        @SerializedName("country_code") val countryCode: String?,
        @SerializedName("property_types_count") val propertyTypesCount: Map<String, Int>?,
        @SerializedName("center_coords") val centerCoords: CoordsDto?,
        @SerializedName("weight") val weight: Int?,
        @SerializedName("iata") val iata: List<String>?,
        @SerializedName("meta_search_required") val metaSearchRequired: Boolean?
    )

    /**
     * lat and lon are non-null Doubles, so a coords object without them decodes with 0.0 instead
     * of failing.
     */
    class CoordsDto(
        @SerializedName("lat") val lat: Double,
        @SerializedName("lon") val lon: Double
    )

    /**
     * districts decode straight into the app model District, so that class's field names are part
     * of this wire format.
     */
    class LocationInfoDto(
        @SerializedName("locations") val locations: Map<String, LocationDto>?,
        @SerializedName("hotels") val hotels: Map<String, HotelDto>?,
        @SerializedName("districts") val districts: Map<String, District>?
    )

    /**
     * The hotel shape shared by hotel info and autocomplete. roomCount is a String, not an Int,
     * and the amenities are read only under the key amenitiesv2.
     */
    class HotelDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("latin_name") val latinName: String?,
        @SerializedName("location_id") val locationId: Int?,
        @SerializedName("location") val location: CoordsDto?,
        @SerializedName("address") val address: String?,
        @SerializedName("stars") val stars: Int?,
        @SerializedName("rating") val rating: Double?,
        @SerializedName("rating_reviews_count") val reviewsCount: Int?,
        @SerializedName("distance_to_center") val distanceToCenter: Int?,
        @SerializedName("photos_ids") val photosIds: List<String>?,
        @SerializedName("photos_by_room_type") val photosByRoomType: Map<String, RoomPhotosDto>?,
        @SerializedName("property_type") val propertyType: String?,
        @SerializedName("room_count") val roomCount: String?,
        @SerializedName("price_group") val priceGroup: Int?,
        @SerializedName("year_opened") val yearOpened: Int?,
        @SerializedName("year_renovated") val yearRenovated: Int?,
        @SerializedName("chain") val chain: String?,
        @SerializedName("districts_ids") val districtsIds: List<Int>?,
        @SerializedName("amenitiesv2") val amenitiesV2: AmenitiesDto?
    )

    /**
     * The hotel's amenities in three categories, by position: the hotel's, the rooms', the languages.
     */
    class AmenitiesDto(@SerializedName("categories") val categories: List<AmenityCategoryDto>?)

    /**
     * items decode straight into the app model Amenities.Amenity, so renaming its fields changes
     * what this api reads.
     */
    class AmenityCategoryDto(@SerializedName("items") val items: List<Amenities.Amenity>?)

    class RoomPhotosDto(
        @SerializedName("photos_ids") val photosIds: List<String>?
    )

    class AutocompleteDto(
        @SerializedName("cities") val cities: List<CompleteCityDto>?,
        @SerializedName("hotels") val hotels: List<HotelDto>?,
        @SerializedName("airports") val airports: List<CompleteAirportDto>?,
        @SerializedName("locations") val locations: Map<String, LocationDto>?
    )

    /**
     * The city id is an Int, unlike CompleteAirportDto's String id, and the hotel count and
     * coordinates are both nullable.
     */
    class CompleteCityDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("latin_name") val latinName: String?,
        @SerializedName("full_name") val fullName: String?,
        @SerializedName("country_name") val countryName: String?,
        @SerializedName("country_code") val countryCode: String?,
        @SerializedName("hotels_count") val hotelsCount: Int?,
        @SerializedName("location") val location: CoordsDto?,
        @SerializedName("iata") val iata: List<String>?
    )

    /**
     * Here iata is one code, while LocationDto keeps a list. cityId refers to a city by number and
     * may be null.
     */
    class CompleteAirportDto(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("iata") val iata: String?,
        @SerializedName("city_id") val cityId: Int?,
        @SerializedName("location") val location: CoordsDto?
    )

    class SuggestsDto(
        @SerializedName("suggests") val suggests: List<SuggestDto>?
    )

    /**
     * A hotel id with a nullable price, so a suggestion can come without any price.
     */
    class SuggestDto(
        @SerializedName("id") val id: Int,
        @SerializedName("price") val price: Double?
    )

    class GatesInfoDto(
        @SerializedName("gates") val gates: List<GateInfoDto>?
    )

    /**
     * inAppBooking is nullable, so an absent flag reads as null, not as false.
     */
    class GateInfoDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("site_url") val siteUrl: String?,
        @SerializedName("in_app_booking") val inAppBooking: Boolean?
    )
}
