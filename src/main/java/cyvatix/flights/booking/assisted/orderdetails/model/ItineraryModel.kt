package cyvatix.flights.booking.assisted.orderdetails.model

import org.threeten.bp.LocalDate

/**
 * The itinerary of the order: one entry per segment (there, back), from its first departure to
 * its last arrival; times are HH:mm local to the airports.
 */
data class ItineraryModel(
    val segments: List<Segment>,
) {
    data class Segment(
        val date: LocalDate,
        val departureIataCode: String,
        val arrivalIataCode: String,
        val departureTime: String,
        val arrivalTime: String,
    )
}
