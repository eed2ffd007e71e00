/*
 * Lists the four states a ticket subscription can be in.
 */
package ru.cyvatix.screen.ticket.features.subscribe.model

enum class TicketSubscription {
    UNAVAILABLE, PENDING, SUBSCRIBED, NOT_SUBSCRIBED
}
