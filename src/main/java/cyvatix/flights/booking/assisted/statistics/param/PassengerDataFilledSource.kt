package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where the data that filled the passenger form came from.
 */
@Serializable
internal enum class PassengerDataFilledSource {
    @SerialName("scanned")
    SCANNED,

    @SerialName("saved_documents")
    SAVED_DOCUMENTS,
}
