/*
 * Describes a ticket's direct-flight schedule: a list of departure items plus a nullable list of
 * return items, each priced as a difference.
 */
package ru.cyvatix.screen.ticket.features.schedule.model

import cyvatix.shared.price.Price
import org.threeten.bp.LocalTime

data class TicketDirectsSchedule(
    val departureItems: List<ScheduleItem>,
    val returnItems: List<ScheduleItem>?
) {
    data class ScheduleItem(
        val ticketSign: String,
        val type: ScheduleItemType,
        val time: LocalTime,
        val priceDiff: Price,
        val isCombinedWithCurrentTicket: Boolean
    ) {
        /**
         * OUTBOUND selects departureItems in GetScheduleItemByTicketSignUseCase, and INBOUND
         * selects returnItems.
         */
        enum class ScheduleItemType { OUTBOUND, INBOUND }
    }
}
