/*
 * Describes a successful exit from the assisted flow, sent to Snowplow as success, assisted, exit
 * with the source, step and whether baggage info was required.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.AssistedExitSource
import cyvatix.flights.booking.assisted.statistics.param.BookingStep
import kotlinx.serialization.serializer

/**
 * isUserEvent defaults to true and the caller can set it to false; if baggageInfoRequired is left
 * out, the baggage_info_required key is still sent, holding null.
 */
internal class AssistedExitSuccessEvent(
    source: AssistedExitSource,
    step: BookingStep,
    isUserEvent: Boolean = true,
    baggageInfoRequired: Boolean? = null,
) : AssistedBookingEvent(
    isUserEvent = isUserEvent,
    // Enum values are reported by their serial names
    params = mapOf(
        "source" to serializer<AssistedExitSource>().descriptor.getElementName(source.ordinal),
        "step" to serializer<BookingStep>().descriptor.getElementName(step.ordinal),
        "baggage_info_required" to baggageInfoRequired,
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "success",
        category = "assisted",
        label = "exit",
    )
)
