/*
 * Builds the JSON body that Gson writes when a hotel search is created. The constructor takes
 * app-side values, and each property turns one of them into its wire form under the name in its
 * @SerializedName, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.calbelor.api.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

/**
 * The body of the create-search request. Dates go as "yyyy-MM-dd" strings; [locations] are the
 * ids of the cities whose hotels are searched.
 */
class SearchCreateRequest(
    hotelsEngine: com.ixdelia.utils.BuildInfo.HotelsSearchMode,
    locations: List<Int>,
    cityId: Int?,
    hotelId: Int?,
    locationCoordinates: Coordinates,
    excludeHotels: List<Int>,
    checkIn: LocalDate,
    checkOut: LocalDate,
    rooms: List<Room>,
    currency: String,
    marker: String,
    flags: Map<String, String>
) {
    /**
     * Only the mode's engine string is sent, never the enum itself.
     */
    @SerializedName("engine")
    val engine: String = hotelsEngine.engine

    @SerializedName("locations_ids")
    val locationsIds: List<Int> = locations

    /**
     * With Gson's default settings, a null city id is left out of the JSON rather than sent as
     * null.
     */
    @SerializedName("city_id")
    val cityId: Int? = cityId

    /**
     * listOfNotNull turns an absent hotel into an empty list and hotel 7 into [7], so this field
     * is never null.
     */
    @SerializedName("hotels_ids")
    val hotelsIds: List<Int> = listOfNotNull(hotelId)

    @SerializedName("coords")
    val coords: Coordinates = locationCoordinates

    @SerializedName("exclude_hotels_ids")
    val excludeHotelsIds: List<Int> = excludeHotels

    @SerializedName("check_in")
    val checkIn: String = checkIn.toString()

    @SerializedName("check_out")
    val checkOut: String = checkOut.toString()

    @SerializedName("rooms")
    val rooms: List<Room> = rooms

    @SerializedName("currency")
    val currency: String = currency

    @SerializedName("marker")
    val marker: String = marker

    @SerializedName("flags")
    val flags: Map<String, String> = flags

    /**
     * A room sends its adult count and one entry per child; the Kotlin kids list goes out under
     * the name children.
     */
    data class Room(
        @SerializedName("adults")
        val adults: Int,
        @SerializedName("children")
        val kids: List<Kid>
    )

    data class Kid(
        @SerializedName("age")
        val age: Int
    )
}
