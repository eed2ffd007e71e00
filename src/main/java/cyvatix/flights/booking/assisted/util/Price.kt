/*
 * Extension helpers for Price: formatting through PriceUtil, reading a tariff's total from its
 * payment info, and adding or subtracting amounts.
 */
package cyvatix.flights.booking.assisted.util

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.Price
import ru.cyvatix.utils.PriceUtil

fun Price.format(): String = PriceUtil.formatPriceInCurrency(value, currencyCode)

val AssistedBookingInitData.Tariff.totalPrice: Price
    get() = paymentInfo.totalPrice

val AssistedBookingInitData.TariffPaymentInfo.totalPrice: Price
    get() {
        val amount: Double = totalAmount
        val currency: String = this.currency
        // Price takes the currency first and the amount second.
        return Price(currency, amount)
    }

/**
 * The result keeps the receiver's currencyCode, and only the argument's value is read.
 */
operator fun Price.plus(price: Price): Price =
    Price(
        currencyCode = currencyCode,
        value = value + price.value
    )

/**
 * Same currency rule as plus; nothing clamps the sign, so 10.0 minus 12.5 gives -2.5.
 */
operator fun Price.minus(price: Price): Price =
    Price(
        currencyCode = currencyCode,
        value = value - price.value
    )
