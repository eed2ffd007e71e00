/*
 * Lists three baggage states of a ticket, and only Included carries allowance details.
 */
package ru.cyvatix.screen.ticket.features.baggage.domain.model

sealed class TicketBaggage {
    data class Included(val baggage: Baggage) : TicketBaggage()
    object NotIncluded : TicketBaggage()
    object Unavailable : TicketBaggage()
}
