/*
 * The result of validating the booking form: either the book parameters ready to send, or every
 * validation error found.
 */
package cyvatix.flights.booking.assisted.booking.validation

import cyvatix.flights.booking.assisted.booking.model.BookParamsModel

sealed class ValidateBookParamsResult {

    data class Success(val bookParams: BookParamsModel) : ValidateBookParamsResult()

    data class Failure(val errors: List<BookingParamsValidationError>) : ValidateBookParamsResult()
}
