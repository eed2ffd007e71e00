package cyvatix.flights.booking.assisted.passengerform.validation

import cyvatix.flights.booking.assisted.util.ValidationResult

/**
 * Checks one field of the passenger form, as typed by the user.
 */
interface Validator<in T, out E : Any> {
    fun validate(value: T): ValidationResult<E>
}
