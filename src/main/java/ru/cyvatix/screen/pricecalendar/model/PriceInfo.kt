package ru.cyvatix.screen.pricecalendar.model

/**
 * The price of a calendar day in the user's currency, as a bare number and with the currency
 * sign; LOW marks the cheapest fifth of the month's prices.
 */
data class PriceInfo(
    val priceWithoutCurrency: String,
    val priceWithCurrency: String,
    val priceState: PriceState,
) {

    /** What a day cell shows: the bare number. */
    val price: String get() = priceWithoutCurrency

    enum class PriceState {
        DEFAULT,
        LOW
    }
}
