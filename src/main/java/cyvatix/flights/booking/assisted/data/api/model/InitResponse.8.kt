/*
 * Models a JSON response as nested serializable data classes: a top-level result carries one
 * ticket, whose families are lists of segments; each segment holds flights and optional transfers,
 * and each flight may list technical stops. Properties with defaults may be missing from the JSON,
 * while those without must be present or decoding fails. @SerialName maps snake_case or
 * differently named keys onto the Kotlin properties.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding requires the valid, unbookable and ticket keys, since none of them has a default.
 */
@Serializable
data class InitResponse(
    val valid: Boolean,
    val unbookable: Boolean,
    val ticket: TicketDto,
) {

    /**
     * segmentDtoFamilies is read from the "family" key as a list of lists, so each inner list is
     * its own group of segments; it has no default, so that key is required.
     */
    @Serializable
    data class TicketDto(
        val isTicketPurchaseRequired: Boolean? = null,
        val withRules: Boolean? = null,
        val validatingCarrier: String? = null,
        val validatingCarrierDirectBooking: String? = null,
        val fareCode: String? = null,
        @SerialName("family")
        val segmentDtoFamilies: List<List<SegmentDto>>,
        val isAgencyFop: Boolean? = null,
        val paymentFopDisclaimers: String? = null,
        val amenities: List<Amenities>? = null,
    ) {

        /**
         * flights comes from the "flight" key and is required, while rating and transfers become
         * null when absent.
         */
        @Serializable
        data class SegmentDto(
            @SerialName("flight")
            val flights: List<FlightDto>,
            val rating: SegmentRatingDto? = null,
            val transfers: List<TransferDto>? = null,
        )

        /**
         * Both the total score and the map of named scores may be absent.
         */
        @Serializable
        data class SegmentRatingDto(
            val total: Double? = null,
            val detailed: Map<String, Double>? = null,
        )

        /**
         * Each time is given as separate date and time strings plus two Long timestamps, one under
         * a local_ key, and all of them are required; aircraft, equipment, technicalStops, seats
         * and the train, bus and boat flags may be omitted.
         */
        @Serializable
        data class FlightDto(
            val number: String,
            val aircraft: String? = null,
            val arrival: String,
            @SerialName("arrival_date")
            val arrivalDate: String,
            @SerialName("arrival_time")
            val arrivalTime: String,
            @SerialName("arrival_timestamp")
            val arrivalTimestamp: Long,
            @SerialName("local_arrival_timestamp")
            val localArrivalTimestamp: Long,
            val delay: Int,
            val departure: String,
            @SerialName("departure_date")
            val departureDate: String,
            @SerialName("departure_time")
            val departureTime: String,
            @SerialName("departure_timestamp")
            val departureTimestamp: Long,
            @SerialName("local_departure_timestamp")
            val localDepartureTimestamp: Long,
            val duration: Int,
            val equipment: String? = null,
            @SerialName("marketing_carrier")
            val marketingCarrier: String,
            @SerialName("operating_carrier")
            val operatingCarrier: String,
            @SerialName("operated_by")
            val operatedBy: String,
            val rating: Double,
            val technicalStops: List<TechnicalStopDto>? = null,
            @SerialName("trip_class")
            val tripClass: String,
            val seats: Int? = null,
            val isTrain: Boolean? = null,
            val isBus: Boolean? = null,
            val isBoat: Boolean? = null,
        )

        /**
         * Every field is required, so a transfer object without isAirportChange fails to decode.
         */
        @Serializable
        data class TransferDto(
            val duration: Int,
            val type: String,
            val origin: IataDto,
            val destination: IataDto,
            val isAirportChange: Boolean,
        )

        /**
         * Here arrival and departure are Long values, unlike the String arrival and departure of
         * FlightDto.
         */
        @Serializable
        data class TechnicalStopDto(
            val airport: String,
            val duration: Int,
            val arrival: Long,
            val departure: Long,
        )
    }
}
