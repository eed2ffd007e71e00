/*
 * Two offer variants that a ticket can be loaded for: main and baggage.
 */
package ru.cyvatix.screen.ticket.features.offer.model

enum class TicketOfferType {
    MAIN,
    BAGGAGE
}
