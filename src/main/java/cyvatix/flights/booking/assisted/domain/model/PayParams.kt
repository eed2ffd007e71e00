package cyvatix.flights.booking.assisted.domain.model

/**
 * agreedPrice is the total the user saw and accepted; the gate refuses the payment with a price
 * change if its own total differs. threeDsRedirectUrl is where the bank's ACS page returns.
 */
data class PayParams(
    val paymentCard: PaymentCard,
    val agreedPrice: Price,
    val threeDsRedirectUrl: String,
) {

    /**
     * expirationDate is MM/YY as typed on the card.
     */
    data class PaymentCard(
        val number: String,
        val cardholderName: String,
        val expirationDate: String,
        val securityCode: String,
    )
}
