/*
 * Holds one added baggage item for statistics, with its keys serialized in snake_case by
 * kotlinx.serialization.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalBaggageItemParams(
    @SerialName("ssr_value")
    val value: String,
    @SerialName("segment_index")
    val segmentIndex: Int,
    @SerialName("passenger_index")
    val passengerIndex: Int,
    val price: Double,
)
