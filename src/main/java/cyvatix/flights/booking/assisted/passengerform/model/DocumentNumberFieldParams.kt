package cyvatix.flights.booking.assisted.passengerform.model

import androidx.annotation.StringRes

/**
 * How the document number field reads for the chosen document: the input mask (empty for free
 * input), an example number as placeholder and a label describing the format.
 */
data class DocumentNumberFieldParams(
    val mask: String,
    val placeholder: String,
    @StringRes val label: Int
)
