/*
 * Request body for getAlternativeFlights: the current search is wrapped under search_info, with
 * its segments, trip class and passengers.
 */
package ru.cyvatix.api.mobileintelligence.params

import com.google.gson.annotations.SerializedName
import ru.cyvatix.api.mobileintelligence.objects.PlaceDto
import ru.cyvatix.core.search.params.Passengers

data class AlterFlightRequest(
    @SerializedName("search_info") val searchInfo: SearchInfoDto
) {
    data class SearchInfoDto(
        @SerializedName("segments") val segments: List<FlightSegmentDto>,
        @SerializedName("trip_class") val tripClass: String?,
        @SerializedName("passengers") val passengers: Passengers?
    )

    /**
     * One leg of the search. The date may be null, but origin and destination must always be set.
     */
    data class FlightSegmentDto(
        @SerializedName("date") val date: String?,
        @SerializedName("origin") val origin: PlaceDto,
        @SerializedName("destination") val destination: PlaceDto
    )
}
