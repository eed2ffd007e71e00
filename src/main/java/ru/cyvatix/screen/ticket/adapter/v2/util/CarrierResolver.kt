/*
 * Maps an engine carrier to the ticket model, using the code when the default name is null.
 */
package ru.cyvatix.screen.ticket.adapter.v2.util

import ru.cyvatix.screen.ticket.domain.model.Carrier

internal fun cyvatix.flights.search.engine.model.Carrier.toTicketCarrier(): Carrier {
    return Carrier(
        iata = code,
        name = name.default ?: code,
        color = brandColor?.light
    )
}
