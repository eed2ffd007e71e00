/*
 * Names the booking stages, serialized to short lowercase strings; ADD_SSR becomes addssr, with no
 * underscore.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BookingStep {
    @SerialName("init")
    INIT,
    @SerialName("book")
    BOOK,
    @SerialName("addssr")
    ADD_SSR,
    @SerialName("pay")
    PAY,
}
