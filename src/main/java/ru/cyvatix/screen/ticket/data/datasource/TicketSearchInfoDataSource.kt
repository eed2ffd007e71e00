/*
 * Supplies one TicketSearchInfo, and get takes no arguments to pick it.
 */
package ru.cyvatix.screen.ticket.data.datasource

import ru.cyvatix.screen.ticket.params.TicketSearchInfo

interface TicketSearchInfoDataSource {

    fun get(): TicketSearchInfo
}
