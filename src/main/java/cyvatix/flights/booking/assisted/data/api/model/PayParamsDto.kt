/*
 * The request body of the pay call: the card details, the price the user agreed to, and the 3-D
 * Secure redirect URL, all under snake_case keys.
 */
package cyvatix.flights.booking.assisted.data.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayParamsDto(
    @SerialName("payment_card")
    val paymentCard: PaymentCardDto,
    @SerialName("agreed_price")
    val agreedPrice: PriceDto,
    @SerialName("three_ds_redirect_url")
    val threeDsRedirectUrl: String,
) {

    @Serializable
    data class PaymentCardDto(
        val number: String,
        @SerialName("cardholder_name")
        val cardholderName: String,
        @SerialName("expiration_date")
        val expirationDate: String,
        @SerialName("security_code")
        val securityCode: String,
    )
}
