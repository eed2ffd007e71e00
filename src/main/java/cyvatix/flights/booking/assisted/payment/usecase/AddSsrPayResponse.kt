/*
 * Models the outcome of adding SSRs and then paying: Success carries an AddSsrPayResult, while
 * each Failure variant records which of the two calls returned a Response.Failure.
 */
package cyvatix.flights.booking.assisted.payment.usecase

import cyvatix.flights.booking.assisted.domain.model.Response

sealed class AddSsrPayResponse {
    data class Success(val result: AddSsrPayResult) : AddSsrPayResponse()
    sealed class Failure : AddSsrPayResponse() {
        data class AddSsrFailure(val failure: Response.Failure) : Failure()
        data class PayFailure(val failure: Response.Failure) : Failure()
    }
}
