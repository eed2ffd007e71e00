/*
 * Lists what a ticket component takes from its parent dependencies: a ticket data provider plus
 * the ticket and search-info data sources, under the shared ComponentDependencies type.
 */
package ru.cyvatix.screen.ticket.di

import cyvatix.common.di.android.ComponentDependencies
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.data.datasource.TicketDataSource
import ru.cyvatix.screen.ticket.data.datasource.TicketSearchInfoDataSource

interface TicketDependencies : ComponentDependencies {

    val ticketDataProvider: TicketDataProvider

    val ticketDataSource: TicketDataSource

    val ticketSearchInfoDataSource: TicketSearchInfoDataSource

    companion object
}
