/*
 * Builds the domain fare price from a price DTO and a currency code; the PriceChangeDto overload
 * reads both from the price change and calls the first.
 */
package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.data.api.model.PriceChangeDto
import cyvatix.flights.booking.assisted.data.api.model.RepriceResponse.TariffPriceInfoDto
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData

internal object TariffPaymentInfoMapper {

    /**
     * The amounts are copied as they are, with no check that the total equals base plus taxes.
     * Interning the currency makes equal codes share one String instance.
     */
    fun TariffPaymentInfo(
        priceInfo: TariffPriceInfoDto,
        currency: String,
    ): AssistedBookingInitData.TariffPaymentInfo =
        AssistedBookingInitData.TariffPaymentInfo(
            currency = currency.intern(),
            totalAmount = priceInfo.totalAmount,
            taxesAmount = priceInfo.taxesAmount,
            baseAmount = priceInfo.baseAmount,
        )

    /**
     * A price change carries the new price of the selected tariff in its own currency.
     */
    fun TariffPaymentInfo(priceChangeDto: PriceChangeDto): AssistedBookingInitData.TariffPaymentInfo =
        TariffPaymentInfo(
            priceInfo = priceChangeDto.priceInfo,
            currency = priceChangeDto.currency,
        )
}
