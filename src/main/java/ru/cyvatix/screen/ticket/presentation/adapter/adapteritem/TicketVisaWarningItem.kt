/*
 * Ticket list item wrapping a set of distinct code strings in countyCodes.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

data class TicketVisaWarningItem(
    val countyCodes: Set<String>
) : TicketItem
