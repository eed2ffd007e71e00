/*
 * Holds an amount with its currency and formats it through PriceUtil for display.
 */
package cyvatix.flights.booking.assisted.model

import ru.cyvatix.utils.PriceUtil

data class PriceModel(
    val amount: Double,
    val currency: String
)

fun PriceModel.formatPrice(): String {
    return PriceUtil.formatPriceInCurrency(
        this.amount,
        this.currency
    )
}
