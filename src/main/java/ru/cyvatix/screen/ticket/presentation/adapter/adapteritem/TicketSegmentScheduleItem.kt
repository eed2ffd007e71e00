/*
 * Immutable TicketItem value holding a list of schedule options, a schedule type and an integer
 * selected position.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule

data class TicketSegmentScheduleItem(
    val scheduleItems: List<ScheduleItemViewModel>,
    val scheduleType: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
    val selectedPosition: Int
) : TicketItem {

    /**
     * Time and priceDiff are kept as display strings, so no arithmetic happens here.
     */
    data class ScheduleItemViewModel(
        val ticketSign: String,
        val time: String,
        val priceDiff: String,
        val state: ItemState
    ) {
        enum class ItemState {
            LOW_PRICE,
            HIGH_PRICE,
            SAME_PRICE,
            UNAVAILABLE,
        }
    }
}
