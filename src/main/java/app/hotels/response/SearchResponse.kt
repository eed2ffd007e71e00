package app.hotels.response

import com.google.gson.annotations.SerializedName as ApiField

/**
 * Every list here is lateinit, so each key must be present in the response, even when it is empty.
 */
internal class SearchResponse {

    @ApiField("hotels") lateinit var hotels: List<HotelSummaryDto>

    @ApiField("cities") lateinit var cities: List<CityResponse>

    @ApiField("airports") lateinit var airports: List<AirportResponse>

    @ApiField("pois") lateinit var pois: List<PoiDto>

    @ApiField("locations") lateinit var locations: Map<String, LocationResponse>
}
