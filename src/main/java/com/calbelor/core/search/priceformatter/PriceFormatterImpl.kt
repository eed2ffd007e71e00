package com.calbelor.core.search.priceformatter

import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.CurrencyRepository
import com.ixdelia.utils.BuildInfo
import java.text.NumberFormat
import java.util.Locale

/**
 * Formats a price already given in the currency named, grouped by thousands, with the currency
 * sign before it. A price below one unit is shown as "< 1" when low prices are abbreviated.
 */
class PriceFormatterImpl(
    buildInfo: BuildInfo,
    profilePreferences: ProfilePreferences,
    currencyRepository: CurrencyRepository
) : PriceFormatter {

    private val signFormatter = CurrencySignFormatterImpl(buildInfo, profilePreferences, currencyRepository)

    override fun format(
        price: Double,
        currency: String,
        abbreviateLowPrices: Boolean,
        useSourceCurrencyOnly: Boolean,
        defaultFractionDigits: Int
    ): String {
        val sign = signFormatter.getSign(currency, useSourceCurrencyOnly)
        if (abbreviateLowPrices && price > 0 && price < 1) return "< $sign 1"
        return "$sign ${number(price, defaultFractionDigits)}"
    }

    override fun formatForBookingConfirm(price: Double, currency: String): String =
        "${signFormatter.getSign(currency)} ${number(price, BOOKING_FRACTION_DIGITS)}"

    private fun number(price: Double, fractionDigits: Int): String =
        NumberFormat.getNumberInstance(Locale.getDefault()).apply {
            minimumFractionDigits = fractionDigits
            maximumFractionDigits = fractionDigits
            isGroupingUsed = true
        }.format(price)

    private companion object {
        const val BOOKING_FRACTION_DIGITS = 2
    }
}
