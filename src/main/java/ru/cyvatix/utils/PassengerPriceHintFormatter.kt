/*
 * Formats prices and builds a plural passenger hint for price buttons; which passengers are
 * counted depends on the per-passenger preference.
 */
package ru.cyvatix.utils

import androidx.annotation.PluralsRes

import cyvatix.common.preferences.AppPreferences

import com.ixdelia.utils.resources.StringProvider

import ru.cyvatix.core.R
import ru.cyvatix.core.search.params.Passengers

class PassengerPriceHintFormatter(
    private val appPreferences: AppPreferences,
    private val passengers: Passengers,
    private val stringProvider: StringProvider,
) {

    fun formatPrice(price: Long): String = PriceUtil.formatPriceWithCurrency(price)

    /**
     * There is no hint for exactly one passenger; otherwise the adults wording is used when there
     * are infants but no children.
     */
    fun getPriceHint(): String? {
        if (isSinglePassenger()) return null
        return if (shouldSpecifyAdults) {
            getPriceHint(R.plurals.price_chart_search_button_passengers_adults)
        } else {
            getPriceHint(R.plurals.price_chart_search_button_passengers)
        }
    }

    private fun getPriceHint(@PluralsRes resId: Int) =
        stringProvider.getQuantityString(resId, getPassengersCount(), getPassengersCount())

    fun isPerPassenger() = appPreferences.totalPricePerPassenger.get()

    fun isSinglePassenger() = passengers.passengersCount == 1

    /**
     * When prices are shown per passenger the count is fixed at 1, so the plural resolves to its
     * singular form; otherwise only paid passengers are counted.
     */
    fun getPassengersCount() = when {
        isPerPassenger() -> 1
        else -> passengers.paidPassengersCount
    }

    private val shouldSpecifyAdults get() = passengers.children == 0 && passengers.infants > 0
}
