/*
 * Describes the outcome carried inside a successful AddSsrPayResponse: a booking reference, a
 * required agency-site redirect, a required 3-D Secure verification, or a failure result from
 * either step.
 */
package cyvatix.flights.booking.assisted.payment.usecase

import cyvatix.flights.booking.assisted.domain.model.AddSsrResult
import cyvatix.flights.booking.assisted.domain.model.BookingReference
import cyvatix.flights.booking.assisted.domain.model.PayResult
import cyvatix.flights.booking.assisted.domain.model.RedirectToAgencySiteParams
import cyvatix.flights.booking.assisted.domain.model.ThreeDSecureVerificationParams

sealed class AddSsrPayResult {
    data class Success(val bookingReference: BookingReference) : AddSsrPayResult()
    data class RedirectToAgencySiteRequired(val params: RedirectToAgencySiteParams) : AddSsrPayResult()
    data class ThreeDSecureVerificationRequired(val params: ThreeDSecureVerificationParams) : AddSsrPayResult()
    /**
     * Each Failure variant keeps its own step's domain failure result; AddSsrFailure means the pay
     * call was never made.
     */
    sealed class Failure : AddSsrPayResult() {
        data class AddSsrFailure(val failure: AddSsrResult.Failure) : Failure()
        data class PayFailure(val failure: PayResult.Failure) : Failure()
    }
}
