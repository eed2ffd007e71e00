/*
 * Pairs a ticket sign with a Duration delta and a Long price delta.
 */
package ru.cyvatix.screen.ticket.domain.model

import org.threeten.bp.Duration

data class TicketUpsale(
    val ticketSign: String,
    val durationDelta: Duration,
    val priceDelta: Long
)
