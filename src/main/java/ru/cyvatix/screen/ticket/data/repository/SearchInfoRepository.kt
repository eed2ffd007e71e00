/*
 * Returns whatever TicketSearchInfo the injected data source gives on each get call, without
 * caching or changing it.
 */
package ru.cyvatix.screen.ticket.data.repository

import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource
import ru.cyvatix.screen.ticket.params.TicketSearchInfo

class SearchInfoRepository(
    private val ticketSearchInfoDataSource: TicketSearchInfoDataSource
) {
    fun get(): TicketSearchInfo = ticketSearchInfoDataSource.get()
}
