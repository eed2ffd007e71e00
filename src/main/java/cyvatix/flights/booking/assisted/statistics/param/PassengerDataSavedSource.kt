package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How the passenger form was left with its data saved.
 */
@Serializable
internal enum class PassengerDataSavedSource {
    @SerialName("submit")
    SUBMIT,

    @SerialName("close")
    CLOSE,
}
