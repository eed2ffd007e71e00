/*
 * Expands one ticket segment into an alternating list of flight and transfer steps that begins and
 * ends with a flight. Flights carry their mapped technical stops, and each transfer gets hints
 * computed from the flights on either side of it. Flights and transfers are paired by index, so
 * the transfer at index i sits between flights i and i+1.
 */
package ru.cyvatix.screen.ticket.adapter.v2.itinerary.data.mapper

import cyvatix.flights.search.engine.model.Flight as AviaFlight
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.transferhints.usecase.GetTransferHintsUseCase
import cyvatix.shared.places.Airport
import cyvatix.shared.places.LocationIata
import ru.cyvatix.screen.ticket.features.itinerary.domain.model.ItinerarySegment

class SegmentStepMapper internal constructor(
    private val flightSegmentStepMapper: FlightSegmentStepMapper,
    private val transferSegmentStepMapper: TransferSegmentStepMapper,
    private val technicalStopMapper: TechnicalStopMapper,
    private val getTransferHints: GetTransferHintsUseCase
) {

    operator fun invoke(
        segment: TicketSegment,
        airports: Map<LocationIata, Airport>
    ): List<ItinerarySegment.SegmentStep> {
        // Example: flights A, B, C with transfers t1, t2 give the pairs (A,t1) and (B,t2). The
        // windows [(A,t1),(B,t2)] and [(B,t2)] emit A, t1, B, t2, and then C is appended, giving A
        // t1 B t2 C.
        return buildList {
            // Each flight is followed by its transfer; the last flight has no transfer and is added below
            segment.flights
                .zip(segment.transfers)
                .windowed(size = 2, partialWindows = true) { pairedSegments ->
                    val (flight, transfer) = pairedSegments.first()
                    // The trailing partial window has no following pair, so the next flight is the segment's last one
                    val nextFlight = if (pairedSegments.size > 1) pairedSegments.last().first else segment.flights.last()

                    add(map(flight, airports))
                    add(map(transfer, flight, nextFlight, airports))
                }

            // The segment must have at least one flight, because last() throws
            // NoSuchElementException on an empty list.
            segment.flights
                .last()
                .let { flight -> add(map(flight, airports)) }
        }
    }

    private fun map(
        flight: AviaFlight,
        airports: Map<LocationIata, Airport>
    ): ItinerarySegment.SegmentStep.Flight {
        return flight.technicalStops
            .map { technicalStopMapper(it, airports) }
            .let { technicalStops ->
                flightSegmentStepMapper(flight, technicalStops, airports)
            }
    }

    /**
     * Transfer hints depend on both neighbouring flights, which is why this overload needs both
     * the previous and the next flight.
     */
    private fun map(
        transfer: Transfer,
        previousFlight: AviaFlight,
        nextFlight: AviaFlight,
        airports: Map<LocationIata, Airport>
    ): ItinerarySegment.SegmentStep.Transfer {
        return transferSegmentStepMapper(
            transfer = transfer,
            hints = getTransferHints.invoke(previousFlight, transfer, nextFlight),
            airports = airports
        )
    }
}
