/*
 * Maps each emission of the init data into ticket list rows, so the rows follow the data. Names
 * are looked up by IATA code in two maps, and aircraft titles come from the planes cache.
 */
package cyvatix.flights.booking.assisted.ticket

import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitData
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.repository.AssistedBookingInitDataRepository
import cyvatix.flights.booking.assisted.ticket.model.TicketFlightItem
import cyvatix.flights.booking.assisted.ticket.model.TicketItem
import io.reactivex.Observable
import ru.cyvatix.core.remoteconfig.AsRemoteConfigRepository
import ru.cyvatix.repositories.plane.PlanesRepository

/**
 * Builds the ticket details rows: one per flight, segment after segment. Airport names come from
 * the init data (the order's airports), else from the search's airports in the init params; the
 * aircraft title from the planes cache, else the aircraft code of the flight.
 */
class TicketInteractor(
    private val planesRepository: PlanesRepository,
    private val remoteConfigRepository: AsRemoteConfigRepository,
    private val initDataRepository: AssistedBookingInitDataRepository,
    private val initParams: AssistedBookingInitParams,
) {

    /**
     * Each new init data value produces a fresh list, and errors from the repository stream pass
     * through to the subscriber.
     */
    fun observeTicketItems(): Observable<List<TicketItem>> =
        initDataRepository.observeInitData().map(::ticketItems)

    /**
     * flatMapIndexed flattens the segments in order, and every flight of segment i gets
     * segmentPositionInList = i. Example: segments [[SVO-IST, IST-AYT], [AYT-SVO]] give three rows
     * with indices 0, 0 and 1.
     */
    private fun ticketItems(initData: AssistedBookingInitData): List<TicketItem> =
        initData.ticket.segments.flatMapIndexed { segmentIndex, segment ->
            segment.flights.map { flight ->
                TicketFlightItem(
                    departureCity = cityName(initData, flight.departure),
                    departureAirport = airportName(initData, flight.departure),
                    departureIata = flight.departure,
                    arrivalCity = cityName(initData, flight.arrival),
                    arrivalAirport = airportName(initData, flight.arrival),
                    arrivalIata = flight.arrival,
                    departureDate = flight.departureDate,
                    arrivalDate = flight.arrivalDate,
                    departureTime = flight.departureTime,
                    arrivalTime = flight.arrivalTime,
                    duration = flight.duration,
                    flightTitle = aircraftTitle(flight),
                    segmentPositionInList = segmentIndex,
                    airlineCode = flight.operatingCarrier,
                    flightNumber = flight.number,
                    technicalStops = flight.technicalStops.map { stop ->
                        TicketFlightItem.TechnicalStopModel(
                            iata = stop.airportCode,
                            airportName = airportName(initData, stop.airportCode) ?: stop.airportCode,
                        )
                    },
                )
            }
        }

    /**
     * Returns null when neither map knows the code. A technical stop then shows its code instead,
     * while a flight row keeps the null.
     */
    private fun airportName(initData: AssistedBookingInitData, iata: String): String? =
        initData.airports[iata]?.name ?: initParams.airports[iata]?.name

    /**
     * Unlike airportName, this never returns null, because the last fallback is the IATA code
     * itself; an unknown "XYZ" shows as XYZ.
     */
    private fun cityName(initData: AssistedBookingInitData, iata: String): String =
        initData.airports[iata]?.city ?: initParams.airports[iata]?.cityName ?: iata

    private fun aircraftTitle(flight: AssistedBookingInitData.Ticket.Flight): String {
        // equipment takes precedence over aircraft as the lookup key, and with neither the title
        // is empty.
        val code = flight.equipment ?: flight.aircraft ?: return ""
        // On a cache miss, the raw aircraft value is preferred over the key. Example: equipment
        // "32A" with aircraft "A320", and no cache entry, gives "A320".
        val aircraft = planesRepository.aircrafts[code] ?: return flight.aircraft ?: code
        // Manufacturer and model are joined by a space, skipping nulls, and the code is shown if
        // both are null. Example: "Airbus" and "A320" give "Airbus A320".
        return listOfNotNull(aircraft.manufacturer, aircraft.model).joinToString(" ").ifEmpty { code }
    }
}
