package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.AdditionalServiceCode
import cyvatix.flights.booking.assisted.statistics.param.Page
import cyvatix.flights.booking.assisted.statistics.param.PageShownSource

/**
 * A page of extras (insurances or additional services) was shown; the kinds offered on it are
 * reported as a comma-separated list.
 */
internal class AdditionalServicesPageShownEvent(
    additionalServiceCodes: List<AdditionalServiceCode>,
    source: PageShownSource,
    previousPage: Page?,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "ssr_codes" to additionalServiceCodes.joinToString(separator = ",") { it.serialName() },
        "source" to source.serialName(),
        "previous_page" to previousPage?.serialName(),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        category = "additional_services",
        label = "page",
    )
)
