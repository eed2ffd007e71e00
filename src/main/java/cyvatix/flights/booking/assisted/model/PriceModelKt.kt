package cyvatix.flights.booking.assisted.model

import ru.cyvatix.utils.PriceUtil

/**
 * Formatting is delegated to PriceUtil using this model's own currency.
 */
fun PriceModel.formatPrice(): String {
    return PriceUtil.formatPriceInCurrency(
        this.amount,
        this.currency
    )
}
