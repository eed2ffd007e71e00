package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource

/**
 * The booking page was shown; previousPage is null when the flow starts on it.
 */
internal class BookingPageShownEvent(
    source: PageShownSource,
    previousPage: Page?,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "source" to source.serialName(),
        "previous_page" to previousPage?.serialName(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        category = "booking",
        label = "page",
    )
)
