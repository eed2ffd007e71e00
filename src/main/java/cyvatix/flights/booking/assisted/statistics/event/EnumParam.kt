package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.flights.booking.assisted.domain.model.BookParams
import kotlinx.serialization.serializer

/**
 * Enum values are reported by their serial names.
 */
internal inline fun <reified T : Enum<T>> T.serialName(): String =
    serializer<T>().descriptor.getElementName(ordinal)

/**
 * Passenger types are reported in lower case: "adult", "children", "infant".
 */
internal fun BookParams.PassengerType.passengerTypeParam(): String = name.lowercase()
