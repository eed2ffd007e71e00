/*
 * Module-internal enum for the two document scanning failures, each serialized as its snake_case
 * SerialName string.
 */
package cyvatix.flights.booking.assisted.statistics.param

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class PassengerDataScanDocumentError {
    @SerialName("take_document_picture_error")
    TAKE_DOCUMENT_PICTURE_ERROR,

    @SerialName("recognize_document_error")
    RECOGNIZE_DOCUMENT_ERROR,
}
