/*
 * Singleton row with no data, so it always compares equal to itself.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

object TicketCharterItem : TicketItem
