/*
 * Holds one layover: arrival and departure airports and times, country code, visa and
 * baggage-recheck flags, transfer tags, and a precomputed duration.
 */
package cyvatix.flights.search.layovers

import cyvatix.flights.search.engine.model.TransferTag
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime

data class Layover(
    val arrivalIata: String,
    val arrivalDateTime: LocalDateTime,
    val departureIata: String,
    val departureDateTime: LocalDateTime,
    val countryCode: String,
    val isVisaRequired: Boolean,
    val isBaggageRecheck: Boolean,
    val tags: List<TransferTag>,
) {
    /**
     * Computed once at construction. For example, arrival at 10:00 and departure at 13:30 give
     * PT3H30M, and a departure before the arrival gives a negative duration.
     */
    val duration: Duration = Duration.between(arrivalDateTime, departureDateTime)
}
