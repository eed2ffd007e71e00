package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Server-side state of an assisted order, as returned by the order and 3-D Secure cancel calls.
 */
@Serializable
enum class BookingStatusDto {
    @SerialName("created") CREATED,
    @SerialName("booked") BOOKED,
    @SerialName("3ds") THREE_DS,
    @SerialName("paid") PAID,
    @SerialName("payment_unknown") PAYMENT_UNKNOWN,
    @SerialName("unavailable") UNAVAILABLE,
}
