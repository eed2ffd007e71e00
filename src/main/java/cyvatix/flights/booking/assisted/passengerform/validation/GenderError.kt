/*
 * Flags a passenger form with no gender chosen; it has one case.
 */
package cyvatix.flights.booking.assisted.passengerform.validation

sealed class GenderError {
    object GenderEmptyError : GenderError()
}
