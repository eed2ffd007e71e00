package com.welvono.sdk.internal.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.roundToLong

/**
 * Prices as the lists and cards show them: rounded to whole units and grouped by thousands with a
 * space, without the currency sign (the callers append it). Example: 12345.6 gives "12 346".
 */
internal object PriceFormatter {

    private const val GROUP_SEPARATOR = ' '

    // DecimalFormat is not thread-safe, so each call builds its own.
    private fun newFormat() = DecimalFormat(
        "#,##0",
        DecimalFormatSymbols().apply { groupingSeparator = GROUP_SEPARATOR }
    )

    fun formatPrice(price: Number): String = newFormat().format(price.toDouble().roundToLong())

    fun format(price: Number): String = formatPrice(price)

    /**
     * A difference between two prices. A negative one keeps its minus ("-1 200"); the callers put
     * the "+" in front of positive ones themselves.
     */
    fun formatPriceDiff(diff: Number): String = formatPrice(diff)
}
