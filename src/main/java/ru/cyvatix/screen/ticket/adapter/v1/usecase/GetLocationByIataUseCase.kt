/*
 * Builds a Location for an IATA code from the provider's airport map.
 */
package ru.cyvatix.screen.ticket.adapter.v1.usecase

import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider
import ru.cyvatix.screen.ticket.domain.model.Location

class GetLocationByIataUseCase(private val ticketDataProvider: TicketDataProvider) {

    operator fun invoke(iata: String): Location {
        val airportData = ticketDataProvider.airports()[iata]
        // An unknown code becomes its own name, with an empty city.
        val name = airportData?.name ?: iata
        val city = airportData?.city ?: ""
        return Location(iata, name, city)
    }
}
