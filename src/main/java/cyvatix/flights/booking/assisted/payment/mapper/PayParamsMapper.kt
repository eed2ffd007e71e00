package cyvatix.flights.booking.assisted.payment.mapper

import cyvatix.flights.booking.assisted.domain.model.PayParams
import cyvatix.flights.booking.assisted.domain.model.Price
import cyvatix.flights.booking.assisted.payment.model.PaymentCardModel

/**
 * The pay request: the card as entered, the total the user agreed to on screen, and where the
 * bank's 3-D Secure page sends the user back.
 */
internal object PayParamsMapper {

    fun PayParams(paymentCard: PaymentCardModel, agreedPrice: Price, threeDsRedirectUrl: String): PayParams =
        PayParams(
            paymentCard = PayParams.PaymentCard(
                number = paymentCard.number,
                cardholderName = paymentCard.cardholderName,
                expirationDate = paymentCard.expirationDate,
                securityCode = paymentCard.securityCode,
            ),
            agreedPrice = agreedPrice,
            threeDsRedirectUrl = threeDsRedirectUrl,
        )
}
