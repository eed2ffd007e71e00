/*
 * Names the only cause of a cleared passenger form that statistics report, serialized under its
 * snake_case name.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What cleared the passenger form.
 */
@Serializable
internal enum class PassengerDataClearedSource {
    @SerialName("clear_button")
    CLEAR_BUTTON,
}
