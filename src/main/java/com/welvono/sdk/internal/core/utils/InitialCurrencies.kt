/*
 * Holds code, sign and display template for three currencies; the default currency DTO is always
 * built from USD, with its name from a string resource, marked popular and with a null last field.
 */
package com.welvono.sdk.internal.core.utils

import android.content.Context
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.info.CurrencyDTO

internal enum class InitialCurrencies(val code: String, val sign: String, val format: String) {
    RUB("RUB", "₽", "{value} {sign}"),
    USD("USD", "$", "{value} {sign}"),
    EUR("EUR", "€", "{value} {sign}");

    companion object {
        fun getDefaultCurrencyDto(context: Context): CurrencyDTO {
            return USD.let {
                CurrencyDTO(
                    code = it.code,
                    name = context.getString(R.string.ta_currency_USD),
                    sign = it.sign,
                    format = it.format,
                    popular = true,
                    null
                )
            }
        }
    }
}
