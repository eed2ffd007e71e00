/*
 * Finds one schedule item by ticket sign in either the departure or the return list of a schedule,
 * and throws rather than returning null.
 */
package ru.cyvatix.screen.ticket.features.schedule.usecase

import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule.ScheduleItem.ScheduleItemType.OUTBOUND

class GetScheduleItemByTicketSignUseCase {
    operator fun invoke(
        schedule: TicketDirectsSchedule,
        ticketSign: String,
        type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType
    ): TicketDirectsSchedule.ScheduleItem {
        val items = if (type == OUTBOUND) schedule.departureItems else schedule.returnItems
        // A null returnItems and an absent sign both throw IllegalStateException through error();
        // if a sign repeats, the first match is returned.
        return items?.firstOrNull { it.ticketSign == ticketSign }
            ?: error("There is no schedule item $type for ticket $ticketSign")
    }
}
