/*
 * Describes a non-user event, shown, booking, loading_error, passing the error text and retry
 * count through unchanged as error_type and retry_count.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData

internal class BookingLoadingErrorShownEvent(
    error: String,
    retriesNumber: Int,
) : AssistedBookingEvent(
    isUserEvent = false,
    params = mapOf(
        "error_type" to error,
        "retry_count" to retriesNumber,
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "shown",
        category = "booking",
        label = "loading_error",
    )
)
