/*
 * Immutable TicketItem value describing a layover: a city name, an integer duration and a
 * collection of hints.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class TicketSegmentLayoverItem(
    val cityName: String,
    val duration: Int,
    val hints: Collection<HintViewItem>
) : TicketItem {
    /**
     * Plain class, so hints compare by reference, which affects equality of the enclosing item.
     */
    class HintViewItem(
        @StringRes val textRes: Int,
        @StringRes val descriptionRes: Int? = null,
        @ColorRes val highlightColorRes: Int,
        @ColorRes val textColorRes: Int
    )
}
