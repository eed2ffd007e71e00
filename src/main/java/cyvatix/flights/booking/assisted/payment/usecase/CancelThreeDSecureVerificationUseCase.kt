/*
 * Cancels a 3-D Secure verification for an order through the repository and turns the generic
 * Response into this use case's own result. Failures keep the original response inside Failure.
 */
package cyvatix.flights.booking.assisted.payment.usecase

import cyvatix.flights.booking.assisted.domain.model.Response
import cyvatix.flights.booking.assisted.domain.repository.AssistedBookingRepository
import io.reactivex.Single

class CancelThreeDSecureVerificationUseCase(
    private val assistedBookingRepository: AssistedBookingRepository,
) {

    operator fun invoke(
        orderId: String,
    ): Single<CancelThreeDSecureVerificationResponse> {
        return assistedBookingRepository
            .cancelThreeDSecureVerification(orderId)
            .map {
                // There is no else branch, so this when has to cover every Response case. A new
                // case will not compile until it is mapped here.
                when (it) {
                    is Response.Success ->
                        CancelThreeDSecureVerificationResponse.Success

                    is Response.Failure ->
                        CancelThreeDSecureVerificationResponse.Failure(it)
                }
            }
    }
}
