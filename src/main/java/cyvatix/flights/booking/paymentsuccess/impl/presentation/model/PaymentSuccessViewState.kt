package cyvatix.flights.booking.paymentsuccess.impl.presentation.model

/**
 * What the payment success screen shows: the email the booking was sent to (empty hides it), the
 * hotel promo for the destination, the login block, and whether the promo is still loading.
 */
data class PaymentSuccessViewState(
    val email: String,
    val hotelPromoState: HotelPromoViewState,
    val authorizationBlockState: AuthorizationBlockState,
    val isLoading: Boolean,
)
