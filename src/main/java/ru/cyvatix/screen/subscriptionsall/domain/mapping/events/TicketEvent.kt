/*
 * Each subclass overrides the open ticketId with its constructor value, so code holding a
 * TicketEvent can read the id without knowing the kind.
 */
package ru.cyvatix.screen.subscriptionsall.domain.mapping.events

import ru.cyvatix.repositories.subscriptions.AllSubscriptionsEvent

/**
 * Removal of a ticket subscription, by ticket id.
 */
sealed class TicketEvent(open val ticketId: String) : AllSubscriptionsEvent {
    data class RemovingStart(override val ticketId: String) : TicketEvent(ticketId)
    data class RemovingSuccess(override val ticketId: String) : TicketEvent(ticketId)
    data class RemovingError(override val ticketId: String) : TicketEvent(ticketId)
}
