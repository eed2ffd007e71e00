/*
 * Turns one search-result flight into a flight step of an itinerary segment. Departure and arrival
 * airports and the operating carrier are resolved through lookup use cases, and times are parsed
 * from separate ISO date and time strings. Technical stops are supplied by the caller rather than
 * read from the flight.
 */
package ru.cyvatix.screen.ticket.adapter.v1.itinerary.data.mapper

import cyvatix.flights.search.engine.model.VehicleType
import com.ixdelia.utils.kotlin.DateUtils
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.core.utils.vehicleType
import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetCarrierByIataUseCase
import ru.cyvatix.screen.ticket.adapter.v1.usecase.GetLocationByIataUseCase
import ru.cyvatix.screen.ticket.domain.model.Carrier
import ru.cyvatix.screen.ticket.domain.model.Location
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment.SegmentStep
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.TechnicalStop

class TicketFlightSegmentStepMapper(
    private val getCarrierByIata: GetCarrierByIataUseCase,
    private val getLocationByIata: GetLocationByIataUseCase
) {
    fun map(flightDto: Flight, technicalStops: List<TechnicalStop>): SegmentStep.Flight {

        val origin: Location = getLocationByIata(flightDto.departure)
        val destination: Location = getLocationByIata(flightDto.arrival)
        // The ISO date and time strings are joined into one LocalDateTime with no zone or offset
        // attached.
        val departureTime: LocalDateTime = DateUtils.parseDateTime(isoDate = flightDto.departureDate, isoTime = flightDto.departureTime)
        val arrivalTime: LocalDateTime = DateUtils.parseDateTime(isoDate = flightDto.arrivalDate, isoTime = flightDto.arrivalTime)
        // flightDto.duration is taken as whole minutes, so 135 becomes a Duration of two hours
        // fifteen minutes.
        val duration: Duration = Duration.ofMinutes(flightDto.duration.toLong())
        // The carrier shown is the operating carrier, resolved by its IATA code.
        val carrier: Carrier = getCarrierByIata(flightDto.operatingCarrier)
        val vehicleType: VehicleType = flightDto.vehicleType
        val number: String = flightDto.number

        return SegmentStep.Flight(
            origin = origin,
            destination = destination,
            departureDateTime = departureTime,
            arrivalDateTime = arrivalTime,
            duration = duration,
            carrier = carrier,
            vehicleType = vehicleType,
            technicalStops = technicalStops,
            number = number
        )
    }
}
