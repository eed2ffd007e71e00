/*
 * Builds the outgoing payment request DTO from domain pay params, copying the card fields and the
 * redirect URL unchanged and converting the agreed price.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.PayParamsDto
import cyvatix.flights.booking.assisted.data.api.model.PriceDto
import cyvatix.flights.booking.assisted.domain.model.PayParams
import cyvatix.flights.booking.assisted.domain.model.Price

object PayParamsDtoMapper {

    /**
     * The nested calls take domain types, so they resolve to this object's converters, not the DTO
     * constructors.
     */
    fun PayParamsDto(payParams: PayParams): PayParamsDto = with(payParams) {
        PayParamsDto(
            paymentCard = PaymentCardDto(paymentCard),
            agreedPrice = PriceDto(agreedPrice),
            threeDsRedirectUrl = threeDsRedirectUrl,
        )
    }

    fun PaymentCardDto(paymentCard: PayParams.PaymentCard): PayParamsDto.PaymentCardDto = PayParamsDto.PaymentCardDto(
        number = paymentCard.number,
        cardholderName = paymentCard.cardholderName,
        expirationDate = paymentCard.expirationDate,
        securityCode = paymentCard.securityCode
    )

    /**
     * Interning the currency code makes equal codes share one String instance.
     */
    fun PriceDto(price: Price): PriceDto = PriceDto(
        currencyCode = price.currencyCode.intern(),
        value = price.value,
    )
}
