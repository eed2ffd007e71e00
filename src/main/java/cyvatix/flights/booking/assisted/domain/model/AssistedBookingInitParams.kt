/*
 * Bundles what is needed to start an assisted booking (search and proposal ids, purchase info, a
 * ticket summary and airport details in a string-keyed map) into one value. It round-trips through
 * JSON with kotlinx.serialization, and every nested class also implements java.io.Serializable.
 */
package cyvatix.flights.booking.assisted.domain.model

import cyvatix.flights.booking.model.BuyInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AssistedBookingInitParams(
    val searchId: String,
    val proposalId: Long,
    val marker: String,
    val buyInfo: BuyInfo,
    val ticket: Ticket,
    val airports: Map<String, Airport>,
) : java.io.Serializable {

    /**
     * Uses the default Json instance, so decodeFromString reads it back with matching settings.
     */
    fun encodeToString(): String {
        return Json.encodeToString(serializer(), this)
    }

    @Serializable
    data class Ticket(
        val departureIata: String,
        val arrivalIata: String,
        val departureDate: String,
        val returnDate: String?,
        val passengersCount: PassengersCount,
        val totalPrice: Price,
    ) : java.io.Serializable

    @Serializable
    data class Price(
        val amount: Double,
        val currency: String,
    ) : java.io.Serializable

    @Serializable
    data class Airport(
        val name: String,
        val cityName: String,
        val cityNamePr: String?,
    ) : java.io.Serializable

    companion object {
        /**
         * The default Json rejects unknown keys and throws SerializationException on malformed or
         * mismatched input.
         */
        fun decodeFromString(string: String): AssistedBookingInitParams {
            return Json.decodeFromString(serializer(), string)
        }
    }
}
