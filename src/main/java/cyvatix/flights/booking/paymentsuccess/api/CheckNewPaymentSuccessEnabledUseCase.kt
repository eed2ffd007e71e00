/*
 * One invoke operator lets callers call an instance like a Boolean-returning function.
 */
package cyvatix.flights.booking.paymentsuccess.api

interface CheckNewPaymentSuccessEnabledUseCase {
    operator fun invoke(): Boolean
}
