/*
 * Lists the ways an assisted booking flow can be left. Each constant is serialized as the
 * lowercase string in its SerialName, not as its Kotlin name, and the internal modifier keeps the
 * enum inside its module.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class AssistedExitSource {
    @SerialName("assisted_loading_error")
    ASSISTED_LOADING_ERROR,

    @SerialName("has_special_requests")
    HAS_SPECIAL_REQUESTS,

    @SerialName("close")
    CLOSE,

    @SerialName("payment_error")
    PAYMENT_ERROR,

    @SerialName("tariff_changed")
    TARIFF_CHANGED,

    @SerialName("price_changed")
    PRICE_CHANGED,

    /**
     * Serialized as a separate value from price_changed.
     */
    @SerialName("payment_price_changed")
    PAYMENT_PRICE_CHANGED,
}
