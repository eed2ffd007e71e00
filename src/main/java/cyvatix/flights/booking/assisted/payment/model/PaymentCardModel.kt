/*
 * Holds a payment card's four text fields, with EMPTY as an instance whose fields are all empty.
 */
package cyvatix.flights.booking.assisted.payment.model

data class PaymentCardModel(
    val number: String,
    val expirationDate: String,
    val securityCode: String,
    val cardholderName: String
) {

    companion object {
        val EMPTY = PaymentCardModel("", "", "", "")
    }
}
