package cyvatix.flights.booking.assisted.util

import android.content.res.Resources
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.BaggageAllowance
import cyvatix.flights.booking.assisted.domain.model.BaggageDimensions

/**
 * The size limit as shown next to the baggage: the sum of the sides, or length × width × height.
 */
fun BaggageDimensions.asString(resources: Resources): String =
    when (this) {
        is BaggageDimensions.TotalDimensions ->
            resources.getString(R.string.assisted_booking_baggage_total_dimensions, totalDimensions)
        is BaggageDimensions.MultipleDimensions -> {
            val (length, width, height) = multipleDimensions
            resources.getString(R.string.assisted_booking_baggage_multiple_dimensions, length, width, height)
        }
    }

/**
 * The allowance as the fare picker shows it, its weight (or, without one, its size limit) and its
 * pieces: "23 kg / 1 piece" rather than the gate's code ("1PC23").
 */
fun BaggageAllowance.asString(resources: Resources): String =
    listOfNotNull(
        weight?.let { resources.getString(R.string.baggage_weight, it) } ?: dimensions?.asString(resources),
        resources.getQuantityString(R.plurals.baggage_count, pieces, pieces)
    ).joinToString(" / ")
