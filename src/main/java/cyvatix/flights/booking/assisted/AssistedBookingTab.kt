/*
 * Registers the assisted booking flow as a navigation tab whose root screen is BookingFragment,
 * with an empty title.
 */
package cyvatix.flights.booking.assisted

import cyvatix.common.navigation.Tab
import cyvatix.flights.booking.assisted.booking.BookingFragment
import ru.cyvatix.base.R

object AssistedBookingTab : Tab(
    id = R.id.bb_assisted_tab,
    tag = "Assisted booking",
    rootFragmentClassName = BookingFragment::class.java.name,
    title = ""
)
