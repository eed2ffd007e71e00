/*
 * Singleton row with no data, so the diff always sees it as unchanged.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

object TicketBuyItem : TicketItem
