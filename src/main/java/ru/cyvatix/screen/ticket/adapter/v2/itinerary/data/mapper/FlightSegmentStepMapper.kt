/*
 * Turns one engine flight, its already-mapped technical stops and the airport lookup into an
 * itinerary flight step, resolving origin and destination through the airport map and converting
 * the carrier.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper

import cyvatix.flights.search.engine.model.Flight as AviaFlight
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import org.threeten.bp.Duration
import ru.cyvatix.screen.ticket.adapter.v2.util.toTicketCarrier
import ru.cyvatix.screen.ticket.adapter.v2.util.toTicketLocation
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.TechnicalStop as TicketTechnicalStop

class FlightSegmentStepMapper {

    operator fun invoke(
        flight: AviaFlight,
        technicalStops: List<TicketTechnicalStop>,
        airports: Map<LocationIata, Airport>
    ): ItinerarySegment.SegmentStep.Flight {
        return ItinerarySegment.SegmentStep.Flight(
            origin = flight.origin.toTicketLocation(airports),
            destination = flight.destination.toTicketLocation(airports),
            arrivalDateTime = flight.arrivalDateTime.toLocalDateTime(),
            departureDateTime = flight.departureDateTime.toLocalDateTime(),
            duration = Duration.between(flight.departureDateTime, flight.arrivalDateTime),
            carrier = flight.carrier.toTicketCarrier(),
            number = flight.number,
            technicalStops = technicalStops,
            vehicleType = flight.vehicle.type
        )
    }
}
