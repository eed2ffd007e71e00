/*
 * Turns a masked date into a LocalDate, or returns null when the text is not a real date.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.format.ResolverStyle

/**
 * Dates on the passenger form are typed through the dd.MM.yyyy input mask.
 */
internal object DateParser {

    /**
     * dd.MM.yyyy has ten characters: 2 + 1 + 2 + 1 + 4.
     */
    const val DATE_LENGTH = 10

    /**
     * Same strict uuuu pattern as PassengerFormModelMapper, so a date that passes validation also
     * parses there.
     */
    private val formatter = DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT)

    fun parseOrNull(value: String): LocalDate? =
        try {
            LocalDate.parse(value, formatter)
        } catch (e: DateTimeParseException) {
            null
        }
}
