package cyvatix.flights.booking.assisted.passengerform.usecase

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.shared.places.CountryCode

/**
 * The countries of every airport the ticket departs from or arrives at; an airport missing from
 * the init data's airports adds no country.
 */
internal object GetFlightCountriesUseCase {

    operator fun invoke(
        ticket: AssistedBookingInitData.Ticket,
        airports: Map<String, AssistedBookingInitData.Airport>
    ): Set<CountryCode> =
        ticket.segments
            .flatMap { segment -> segment.flights.flatMap { flight -> listOf(flight.departure, flight.arrival) } }
            .mapNotNull { iata -> airports[iata]?.countryCode?.takeIf(String::isNotBlank) }
            .map { CountryCode(it.uppercase()) }
            .toSet()
}
