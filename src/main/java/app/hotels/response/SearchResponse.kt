/*
 * Gson model of a search result grouping hotels, cities, airports, POIs and locations keyed by
 * string, each lateinit and throwing if read unset.
 */
package app.hotels.response

import com.google.gson.annotations.SerializedName

internal class SearchResponse {

    @SerializedName("hotels") lateinit var hotels: List<HotelSummaryDto>

    @SerializedName("cities") lateinit var cities: List<CityResponse>

    @SerializedName("airports") lateinit var airports: List<AirportResponse>

    @SerializedName("pois") lateinit var pois: List<PoiDto>

    @SerializedName("locations") lateinit var locations: Map<String, LocationResponse>
}
