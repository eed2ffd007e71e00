/*
 * Maps each InitialCurrencies constant to the string resource of its display name; the exhaustive
 * when needs a branch for every constant.
 */
package com.welvono.sdk.internal.ui.utils

import androidx.annotation.StringRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.core.utils.InitialCurrencies

@StringRes
internal fun InitialCurrencies.currencyNameRes(): Int {
    return when (this) {
        InitialCurrencies.EUR -> R.string.ta_currency_EUR
        InitialCurrencies.USD -> R.string.ta_currency_USD
        InitialCurrencies.RUB -> R.string.ta_currency_RUB
    }
}
