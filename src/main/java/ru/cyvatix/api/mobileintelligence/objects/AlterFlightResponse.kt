/*
 * Gson model of the answer to MobileIntelligenceApi.Service.getAlternativeFlights. Every property
 * is nullable with a null default, so a key missing from the JSON ends up null and callers must
 * check each one.
 */
package ru.cyvatix.api.mobileintelligence.objects

import com.google.gson.annotations.SerializedName

data class AlterFlightResponse(
    @SerializedName("alternative_flights") val alternativeFlights: List<AlterFlightDto>? = null
) {
    /**
     * One suggested alternative: origin and destination places, price, raw depart and return date
     * strings, whether it is direct, and two alternative-match figures passed through as sent.
     */
    data class AlterFlightDto(
        @SerializedName("origin") val origin: PlaceDto? = null,
        @SerializedName("destination") val destination: PlaceDto? = null,
        @SerializedName("price") val price: Long? = null,
        @SerializedName("depart_date") val departDate: String? = null,
        @SerializedName("return_date") val returnDate: String? = null,
        @SerializedName("is_direct") val isDirect: Boolean? = null,
        @SerializedName("alternative_distance") val alternativeDistance: Int? = null,
        @SerializedName("alternative_origin_hit_ratio") val alternativeOriginHitRatio: Double? = null
    )
}
