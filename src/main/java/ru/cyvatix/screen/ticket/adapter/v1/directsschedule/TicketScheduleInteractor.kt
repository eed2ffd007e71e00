/*
 * Builds the outbound and return time options for a carrier's direct flights, measured against the
 * ticket the user is viewing. Both public lists start from getScheduleByCarrier, which fetches the
 * carrier's schedule and, if baggage is wanted, drops items without a baggage price. Round-trip
 * lists keep one item per time slot, then convert the items to screen items and sort them by time.
 * The price difference and the combined flag are computed against the current ticket in params.
 */
package ru.cyvatix.screen.ticket.adapter.v1.directsschedule

import cyvatix.flights.search.directtickets.domain.interactor.DirectTicketsScheduleInteractor
import cyvatix.flights.search.directtickets.domain.model.DirectTicketsSchedule
import cyvatix.flights.search.shared.searchparams.SearchType
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule.ScheduleItem.ScheduleItemType.INBOUND
import ru.cyvatix.screen.ticket.features.schedule.model.TicketDirectsSchedule.ScheduleItem.ScheduleItemType.OUTBOUND

open class TicketScheduleInteractor(@JvmField val directScheduleInteractor: DirectTicketsScheduleInteractor) {

    fun getDirectDepartures(params: ScheduleTicketParams): List<TicketDirectsSchedule.ScheduleItem> =
        (
            if (params.searchParams.searchType != SearchType.ONE_WAY) {
                getScheduleByCarrier(params)
                    .groupBy { it.departureTime }
                    .mapNotNull { (_, items) ->
                        items.findOrMinByPrice { it.returnTime == params.returnTime }
                    }
            } else {
                // One-way schedules are used as they are, with no grouping.
                getScheduleByCarrier(params)
            }
            )
            .map { it.toTicketScheduleItem(type = OUTBOUND, params) }
            .sortedBy(TicketDirectsSchedule.ScheduleItem::time)

    fun getDirectReturns(params: ScheduleTicketParams): List<TicketDirectsSchedule.ScheduleItem> =
        if (params.searchParams.searchType == SearchType.ONE_WAY) {
            // One-way searches have no return leg.
            emptyList()
        } else {
            getScheduleByCarrier(params)
                .groupBy { it.returnTime }
                .mapNotNull { (_, items) -> items.findOrMinByPrice { it.departureTime == params.departureTime } }
                .map { it.toTicketScheduleItem(type = INBOUND, params) }
                .sortedBy(TicketDirectsSchedule.ScheduleItem::time)
        }

    fun getScheduleByCarrier(params: ScheduleTicketParams): List<DirectTicketsSchedule.ScheduleTicketItem> =
        directScheduleInteractor
            .getScheduleByCarrier(params.carrier, params.searchParams)
            ?.tickets
            .orEmpty()
            .filterWithBaggage(params.withBaggage)

    fun List<DirectTicketsSchedule.ScheduleTicketItem>.filterWithBaggage(withBaggage: Boolean): List<DirectTicketsSchedule.ScheduleTicketItem> =
        if (withBaggage) {
            // This filter keeps toTicketScheduleItem's checkNotNull on priceWithBaggage from
            // failing when baggage is requested.
            filter { it.priceWithBaggage != null }
        } else {
            this
        }

    fun DirectTicketsSchedule.ScheduleTicketItem.toTicketScheduleItem(
        type: TicketDirectsSchedule.ScheduleItem.ScheduleItemType,
        params: ScheduleTicketParams
    ): TicketDirectsSchedule.ScheduleItem =
        TicketDirectsSchedule.ScheduleItem(
            ticketSign = ticketSign,
            type = type,
            time = when (type) {
                OUTBOUND -> departureTime
                else -> checkNotNull(returnTime)
            },
            priceDiff = if (params.withBaggage) {
                checkNotNull(priceWithBaggage)
            } else {
                price
            }.minus(params.price),
            isCombinedWithCurrentTicket = isCombinedWithCurrent(this, params)
        )

    /**
     * This is true for every one-way item; for round trips it is true when either leg's time
     * matches the current ticket.
     */
    fun isCombinedWithCurrent(item: DirectTicketsSchedule.ScheduleTicketItem, params: ScheduleTicketParams): Boolean =
        params.searchParams.searchType == SearchType.ONE_WAY ||
            item.departureTime == params.departureTime ||
            item.returnTime == params.returnTime

    // Prefers the item matching the predicate, otherwise falls back to the cheapest one
    fun List<DirectTicketsSchedule.ScheduleTicketItem>.findOrMinByPrice(predicate: (DirectTicketsSchedule.ScheduleTicketItem) -> Boolean): DirectTicketsSchedule.ScheduleTicketItem? =
        find(predicate) ?: minByOrNull { it.price }
}
