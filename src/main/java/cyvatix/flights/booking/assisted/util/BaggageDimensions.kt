package cyvatix.flights.booking.assisted.util

import android.content.res.Resources
import cyvatix.flights.booking.assisted.R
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
