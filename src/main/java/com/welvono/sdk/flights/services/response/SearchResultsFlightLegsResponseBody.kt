/*
 * Holds one flight leg from a search results reply as Gson decodes it. Every property is nullable,
 * so an absent key leaves it null and readers must check each one. Local times stay raw strings
 * next to separate numeric timestamps, while the carrier, equipment and technical stops decode
 * into nested response types.
 */
package com.welvono.sdk.flights.services.response

import com.google.gson.annotations.SerializedName

internal data class SearchResultsFlightLegsResponseBody(
    @SerializedName("origin") val origin: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("local_departure_date_time") val localDepartureDateTime: String?,
    @SerializedName("local_arrival_date_time") val localArrivalDateTime: String?,
    @SerializedName("departure_unix_timestamp") val departureUnixTimestamp: Long?,
    @SerializedName("arrival_unix_timestamp") val arrivalUnixTimestamp: Long?,
    @SerializedName("operating_carrier_designator") val operatingCarrierDesignator: OperatingCarrierDesignatorResponseBody?,
    @SerializedName("equipment") val equipment: EquipmentResponseBody?,
    @SerializedName("technical_stops") val technicalStops: List<TechnicalStopsResponseBody>?,
    @SerializedName("signature") val signature: String?,
)
