/*
 * Outcome of cancelling a 3-D Secure verification: either the single Success instance or a Failure
 * carrying a Response.Failure.
 */
package cyvatix.flights.booking.assisted.payment.usecase

import cyvatix.flights.booking.assisted.domain.model.Response

sealed class CancelThreeDSecureVerificationResponse {
    object Success : CancelThreeDSecureVerificationResponse()
    data class Failure(
        val failure: Response.Failure,
    ) : CancelThreeDSecureVerificationResponse()
}
