/*
 * Defines the data shapes used to decode an init response with kotlinx.serialization. InitResponse
 * and TicketDto only group nested types, and FlightDto holds the data for one flight segment. Its
 * Kotlin properties are bound to snake_case JSON keys through @SerialName.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * InitResponse declares no properties, so it serializes as an empty object, and its nested types
 * are used by qualified name.
 */
@Serializable
class InitResponse {

    @Serializable
    class TicketDto {

        /**
         * Keys whose properties have a null default may be missing from the input. Every other key
         * is required, so decoding fails if one is absent. Timestamp keys map to differently named
         * properties: arrival_timestamp maps to launchToTimestamp and departure_timestamp maps to
         * launchFromTimestamp, with the local_ keys following the same pattern.
         */
        @Serializable
        data class FlightDto(
            @SerialName("number") val number: String,
            @SerialName("aircraft") val aircraft: String? = null,
            @SerialName("arrival") val arrival: String,
            @SerialName("arrival_date") val arrivalDate: String,
            @SerialName("arrival_time") val arrivalTime: String,
            @SerialName("arrival_timestamp") val launchToTimestamp: Long,
            @SerialName("local_arrival_timestamp") val launchToLocalTimestamp: Long,
            @SerialName("delay") val delay: Int,
            @SerialName("departure") val departure: String,
            @SerialName("departure_date") val departureDate: String,
            @SerialName("departure_time") val departureTime: String,
            @SerialName("departure_timestamp") val launchFromTimestamp: Long,
            @SerialName("local_departure_timestamp") val launchFromLocalTimestamp: Long,
            @SerialName("duration") val duration: Int,
            @SerialName("equipment") val equipment: String? = null,
            @SerialName("marketing_carrier") val marketingCarrier: String,
            @SerialName("operating_carrier") val operatingCarrier: String,
            @SerialName("operated_by") val operatedBy: String,
            @SerialName("rating") val rating: Double,
            @SerialName("technical_stops") val technicalStops: List<TechnicalStopDto>? = null,
            @SerialName("trip_class") val tripClass: String,
            @SerialName("seats") val seats: Int? = null,
            @SerialName("is_train") val isTrain: Boolean? = null,
            @SerialName("is_bus") val isBus: Boolean? = null,
            @SerialName("is_boat") val isBoat: Boolean? = null,
        )
    }
}
