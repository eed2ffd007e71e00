/*
 * Decodes a JSON init response with kotlinx.serialization: one search wrapper holds two ticket
 * lists, search metadata and a map of places keyed by string. Each ticket carries price terms
 * keyed by Int, plus xterms nested under a further string key. SerialName maps snake_case JSON
 * keys to camelCase properties. Properties with a null default may be absent from the JSON; all
 * others are required, and decoding fails when one is missing.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class InitResponse(
    val search: SearchDto,
) {

    /**
     * tickets and xtickets decode into the same TicketDto shape.
     */
    @Serializable
    data class SearchDto(
        val tickets: List<TicketDto>,
        val xtickets: List<TicketDto>,
        val search: SearchDto2,
        val places: Map<String, Place>,
    ) {

        @Serializable
        data class SearchDto2(
            val sign: String,
            @SerialName("passenger_sign")
            val passengerSign: String,
            @SerialName("search_params")
            val searchParams: SearchParamsDto,
        ) {
            /**
             * The JSON key "return" is a Kotlin keyword, so it is bound to returnDate.
             */
            @Serializable
            data class SearchParamsDto(
                val adults: Int,
                @SerialName("origin_airport")
                val originAirport: String,
                @SerialName("destination_airport")
                val destinationAirport: String,
                val origin: String,
                val destination: String,
                val depart: String,
                @SerialName("return")
                val returnDate: String,
            )
        }

        @Serializable
        data class Place(
            val name: String,
            val cases: Map<String, String>,
            val kind: String,
        )
    }

    /**
     * The JSON object keys of terms and xterms arrive as strings and are parsed into Int map keys,
     * so a non-numeric key makes decoding fail. Properties without SerialName use their own names
     * as JSON keys, for example validatingCarrier.
     */
    @Serializable
    data class TicketDto(
        val terms: Map<Int, TermDto>,
        @SerialName("xterms")
        val xTerms: Map<Int, Map<String, TermDto>>,
        val validatingCarrier: String,
        val segments: List<SegmentDto>,
        val totalDuration: Long,
        val stopsAirports: List<String>,
        val isCharter: Boolean,
        @SerialName("max_stops")
        val maxStops: Int,
        @SerialName("max_stop_duration")
        val maxStopDuration: Int,
        @SerialName("min_stop_duration")
        val minStopDuration: Int? = null,
        val carriers: List<String>,
        @SerialName("segment_durations")
        val segmentDurations: List<Long>,
        @SerialName("segments_time")
        val segmentsTime: List<List<Long>>,
        @SerialName("segment_airports")
        val segmentAirports: List<List<String>>,
        val sign: String,
        val isDirect: Boolean,
        val flightWeight: Double,
        val popularity: Double,
        @SerialName("isMixed")
        val isMixed: List<String>? = null,
        val segmentsRating: Double? = null,
        val tags: List<String>? = null,
    ) {
        /**
         * url is decoded as an Int, not as text. Both multipliers are optional and stay null when
         * absent.
         */
        @Serializable
        data class TermDto(
            val currency: String,
            val price: Int,
            @SerialName("unified_price")
            val unifiedPrice: Int,
            val url: Int,
            val multiplier: Double? = null,
            @SerialName("proposal_multiplier")
            val proposalMultiplier: Double? = null,
        )
    }
}
