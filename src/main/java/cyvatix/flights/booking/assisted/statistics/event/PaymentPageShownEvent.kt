package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource

/**
 * The payment page was shown, with the page the user came from.
 */
internal class PaymentPageShownEvent(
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
        category = "payment",
        label = "page",
    )
)
