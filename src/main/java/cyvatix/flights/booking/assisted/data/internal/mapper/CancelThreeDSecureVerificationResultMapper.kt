/*
 * Converts the 3-D Secure cancel response into the domain result by mapping the status in its
 * success part, entry for entry, into OrderStatus.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.BookingStatusDto
import cyvatix.flights.booking.assisted.data.api.model.ThreeDSCancelResponse
import cyvatix.flights.booking.assisted.domain.model.CancelThreeDSecureVerificationResult

internal object CancelThreeDSecureVerificationResultMapper {

    /**
     * Only response.success is read; for example BookingStatusDto.BOOKED becomes
     * OrderStatus.BOOKED. With no else branch, a new BookingStatusDto entry must get a domain
     * counterpart before this compiles.
     */
    fun CancelThreeDSecureVerificationResult(
        response: ThreeDSCancelResponse,
    ): CancelThreeDSecureVerificationResult =
        CancelThreeDSecureVerificationResult(
            orderStatus = when (response.success.status) {
                BookingStatusDto.CREATED -> CancelThreeDSecureVerificationResult.OrderStatus.CREATED
                BookingStatusDto.BOOKED -> CancelThreeDSecureVerificationResult.OrderStatus.BOOKED
                BookingStatusDto.THREE_DS -> CancelThreeDSecureVerificationResult.OrderStatus.THREE_DS
                BookingStatusDto.PAID -> CancelThreeDSecureVerificationResult.OrderStatus.PAID
                BookingStatusDto.PAYMENT_UNKNOWN -> CancelThreeDSecureVerificationResult.OrderStatus.PAYMENT_UNKNOWN
                BookingStatusDto.UNAVAILABLE -> CancelThreeDSecureVerificationResult.OrderStatus.UNAVAILABLE
            }
        )
}
