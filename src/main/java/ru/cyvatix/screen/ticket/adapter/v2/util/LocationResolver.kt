/*
 * Builds ticket locations by looking up the airport in the given map, either by an IATA key or by
 * an airport's own code. A missing airport, airport name or city name throws.
 */
package ru.cyvatix.screen.ticket.adapter.v2.util

import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import ru.cyvatix.screen.ticket.domain.model.Location

internal fun LocationIata.toTicketLocation(airports: Map<LocationIata, Airport>): Location {
    val airport = airports[this] ?: error("Can't find airport $this")
    val city = airport.city
    return Location(
        iata = this.origin,
        name = requireNotNull(airport.name?.default),
        cityName = requireNotNull(city?.name?.default)
    )
}

/**
 * The name and city come from the map entry, not from the receiver airport.
 */
internal fun Airport.toTicketLocation(airports: Map<LocationIata, Airport>): Location {
    val airport = airports[code] ?: error("Can't find airport $code")
    val city = airport.city
    return Location(
        iata = code.origin,
        name = requireNotNull(airport.name?.default),
        cityName = requireNotNull(city?.name?.default)
    )
}
