/*
 * Uses the same constants as BookingStep, but ADD_SSR here serializes as add_ssr rather than
 * addssr.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class Request {
    @SerialName("init")
    INIT,
    @SerialName("book")
    BOOK,
    @SerialName("add_ssr")
    ADD_SSR,
    @SerialName("pay")
    PAY,
}
