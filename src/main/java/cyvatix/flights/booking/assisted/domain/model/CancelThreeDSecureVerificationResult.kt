package cyvatix.flights.booking.assisted.domain.model

/**
 * State the order went back to after its 3-D Secure verification was cancelled.
 */
data class CancelThreeDSecureVerificationResult(val orderStatus: OrderStatus) {

    enum class OrderStatus {
        CREATED,
        BOOKED,
        THREE_DS,
        PAID,
        PAYMENT_UNKNOWN,
        UNAVAILABLE,
    }
}
