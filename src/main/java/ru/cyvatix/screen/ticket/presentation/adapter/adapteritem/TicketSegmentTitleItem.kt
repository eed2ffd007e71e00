/*
 * Immutable TicketItem value with two city names and an integer timeInTheWay.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.adapteritem

data class TicketSegmentTitleItem(
    val departureCityName: String,
    val arrivalCityName: String,
    val timeInTheWay: Int
) : TicketItem
