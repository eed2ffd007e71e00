package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A page of the assisted booking flow, reported as the page a user came from.
 */
@Serializable
internal enum class Page {
    @SerialName("booking")
    BOOKING,

    @SerialName("additional_services")
    ADDITIONAL_SERVICES,

    @SerialName("payment")
    PAYMENT,
}
