package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of the extras offered on an additional services page.
 */
@Serializable
internal enum class AdditionalServiceCode {
    @SerialName("insurance")
    INSURANCE,

    @SerialName("additional_service")
    ADDITIONAL_SERVICE,
}
