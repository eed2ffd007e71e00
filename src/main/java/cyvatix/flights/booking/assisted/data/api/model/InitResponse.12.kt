/*
 * Declares kotlinx.serialization models for decoding ticket and domestic-country JSON;
 * InitResponse itself holds no properties and only groups the two nested types.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InitResponse {

    /**
     * Properties without a default are required keys, so JSON missing any of them fails decoding;
     * only the four nullable ones default to null when absent.
     */
    @Serializable
    class TicketDto(
        @SerialName("terms")
        val terms: Map<Int, TermDto>,
        @SerialName("xterms")
        val xterms: Map<Int, Map<String, TermDto>>,
        @SerialName("validating_carrier")
        val validatingCarrier: String,
        @SerialName("segment")
        val segment: List<SegmentDto>,
        @SerialName("total_duration")
        val totalDuration: Long,
        @SerialName("stops_airports")
        val stopsAirports: List<String>,
        @SerialName("is_charter")
        val isCharter: Boolean,
        @SerialName("max_stops")
        val maxStops: Int,
        @SerialName("max_stop_duration")
        val maxStopDuration: Int,
        @SerialName("min_stop_duration")
        val minStopDuration: Int? = null,
        @SerialName("carriers")
        val carriers: List<String>,
        @SerialName("segment_durations")
        val segmentDurations: List<Long>,
        @SerialName("segments_time")
        val segmentsTime: List<List<Long>>,
        @SerialName("segments_airports")
        val segmentsAirports: List<List<String>>,
        @SerialName("sign")
        val sign: String,
        @SerialName("is_direct")
        val isDirect: Boolean,
        @SerialName("flight_weight")
        val flightWeight: Double,
        @SerialName("popularity")
        val popularity: Double,
        @SerialName("is_mixed")
        val isMixed: List<String>? = null,
        @SerialName("segments_rating")
        val segmentsRating: Double? = null,
        @SerialName("tags")
        val tags: List<String>? = null,
    )

    /**
     * Unlike TicketDto, this is a data class, so two instances with equal fields compare equal.
     */
    @Serializable
    data class DomesticCountriesDto(
        @SerialName("nationality")
        val nationality: String,
        @SerialName("domestic_countries")
        val domesticCountries: List<String>,
    )
}
