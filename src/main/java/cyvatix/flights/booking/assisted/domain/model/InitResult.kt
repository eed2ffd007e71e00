/*
 * Outcome of the init step: the init data, or one of three failures, only GenericError carrying a
 * message, which may be null.
 */
package cyvatix.flights.booking.assisted.domain.model

sealed class InitResult {

    data class Success(val initData: AssistedBookingInitData) : InitResult()

    sealed class Failure : InitResult() {

        data class GenericError(val message: String?) : Failure()

        object NotAvailableError : Failure()

        object UnknownError : Failure()
    }
}
