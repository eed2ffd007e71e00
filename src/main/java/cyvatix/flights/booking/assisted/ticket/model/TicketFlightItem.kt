package cyvatix.flights.booking.assisted.ticket.model

/**
 * One flight of the itinerary. Dates are yyyy-MM-dd and times HH:mm, local to the airports;
 * duration is in minutes. segmentPositionInList is the index of the flight's segment (0 there,
 * 1 back), which picks the header colour.
 */
data class TicketFlightItem(
    val departureCity: String,
    val departureAirport: String?,
    val departureIata: String,
    val arrivalCity: String,
    val arrivalAirport: String?,
    val arrivalIata: String,
    val departureDate: String,
    val arrivalDate: String,
    val departureTime: String,
    val arrivalTime: String,
    val duration: Int,
    val flightTitle: String,
    val segmentPositionInList: Int,
    val airlineCode: String,
    val flightNumber: String,
    val technicalStops: List<TechnicalStopModel>,
) : TicketItem {

    data class TechnicalStopModel(
        val iata: String,
        val airportName: String,
    )
}
