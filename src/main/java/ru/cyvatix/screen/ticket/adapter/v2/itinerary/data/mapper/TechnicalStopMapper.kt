/*
 * Converts an engine technical stop into the ticket model, keeping the airport code and adding the
 * city's default name when the airport map knows that airport; otherwise the city name is null.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper

import cyvatix.flights.search.engine.model.TechnicalStop as AviaTechnicalStop
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.TechnicalStop

class TechnicalStopMapper {

    operator fun invoke(
        technicalStop: AviaTechnicalStop,
        airports: Map<LocationIata, Airport>
    ): TechnicalStop {
        return TechnicalStop(
            airportCode = technicalStop.airport,
            cityName = airports[LocationIata(technicalStop.airport)]?.city?.name?.default
        )
    }
}
