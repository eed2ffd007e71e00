/*
 * Holds what the chart shows for the current selection, with value equality over all four fields.
 * The trip length is derived from the two dates.
 */
package ru.cyvatix.screen.pricechart.viewmodel

import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.LocalDate

class SelectionViewModel(
    val departureDate: LocalDate,
    val returnDate: LocalDate?,
    val isDirectChecked: Boolean,
    val formattedPrice: String?
) {

    /**
     * Null for a one-way selection. Otherwise it is the day count that DateUtils computes between
     * departure and return.
     */
    val tripDuration: Int?
        get() = returnDate?.let { DateUtils.daysBetween(departureDate, it, true) }

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is SelectionViewModel -> false
        departureDate != other.departureDate -> false
        returnDate != other.returnDate -> false
        isDirectChecked != other.isDirectChecked -> false
        formattedPrice != other.formattedPrice -> false
        else -> true
    }

    /**
     * Uses the same four fields as equals. Kotlin's nullable hashCode gives 0 for a null
     * returnDate or formattedPrice.
     */
    override fun hashCode() =
        ((departureDate.hashCode() * 31 +
            returnDate.hashCode()) * 31 +
            (if (isDirectChecked) 1 else 0)) * 31 +
            formattedPrice.hashCode()

    override fun toString() =
        "SelectionViewModel(" +
            "departureDate=$departureDate, " +
            "returnDate=$returnDate, " +
            "isDirectChecked=$isDirectChecked, " +
            "formattedPrice=$formattedPrice" +
            ")"
}
