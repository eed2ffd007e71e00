/*
 * Gives empty default bodies for the upsale, media banner and direct-schedule callbacks. An
 * implementer then overrides only the ones it needs; other TicketListener methods still need
 * bodies.
 */
package ru.cyvatix.screen.ticket.presentation.adapter

import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule

interface TicketListenerAdapter : TicketListener {
    override fun onUpsaleItemClicked(ticketSign: String) {}
    override fun onMediaBannerClick() {}
    override fun onMediaBannerImpression() {}
    override fun onDirectScheduleScroll(type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType) {}
    override fun onDirectScheduleFlightClick(
        ticketSign: String,
        type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
        itemPosition: Int
    ) {}
}
