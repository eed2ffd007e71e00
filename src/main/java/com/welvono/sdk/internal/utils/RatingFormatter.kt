package com.welvono.sdk.internal.utils

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Hotel ratings (0–10) and review counts as the cards and filters show them: a rating with one
 * decimal ("7.3", "8.0"), counts as whole numbers grouped by thousands ("1 204").
 */
internal object RatingFormatter {

    /** value rounded half up to the given number of decimals, always printing them. */
    fun format(value: Number, decimals: Int = 1): String {
        val pattern = if (decimals > 0) "#,##0." + "0".repeat(decimals) else "#,##0"
        val format = DecimalFormat(pattern, DecimalFormatSymbols().apply {
            groupingSeparator = ' '
            decimalSeparator = '.'
        })
        format.roundingMode = RoundingMode.HALF_UP
        return format.format(value.toDouble())
    }

    fun formatRating(rating: Number): String = format(rating, 1)

    fun formatReviewsCount(count: Int): String = format(count, 0)
}
