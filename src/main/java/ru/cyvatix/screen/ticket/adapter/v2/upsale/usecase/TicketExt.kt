/*
 * Shortcut to a ticket's main-proposal unified price.
 */
package ru.cyvatix.screen.ticket.adapter.v2.upsale.usecase

import cyvatix.flights.search.engine.model.Ticket
import cyvatix.shared.price.Price

val Ticket.price: Price get() = proposals.main.unifiedPrice
