package cyvatix.flights.booking.assisted.payment.threeds

import com.jakewharton.rxrelay2.PublishRelay

/**
 * How the 3-D Secure page ended: the landing url was reached (Submit) or the user went back
 * (Cancel).
 */
enum class ThreeDSecureVerificationResult {
    Submit,
    Cancel,
}

/**
 * Carries the result from ThreeDsFragment to the payment presenter, which outlives it.
 */
val threeDSecureVerificationResult: PublishRelay<ThreeDSecureVerificationResult> = PublishRelay.create()
