package cyvatix.flights.booking.assisted.model

import android.content.res.Resources
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.domain.model.PassengersCount

/**
 * The passengers of a booking as one phrase, e.g. "3 passengers".
 */
fun formatPassengersCount(passengersCount: PassengersCount, resources: Resources): String =
    resources.getQuantityString(R.plurals.assisted_booking_passengers_count, passengersCount.total, passengersCount.total)
