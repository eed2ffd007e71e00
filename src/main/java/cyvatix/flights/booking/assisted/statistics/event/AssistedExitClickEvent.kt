/*
 * Describes a user click on exit in the assisted flow, sent to Snowplow as click, assisted, exit
 * with the exit source and booking step.
 */
package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.TrackingSystemData
import cyvatix.flights.booking.assisted.statistics.param.AssistedExitSource
import cyvatix.flights.booking.assisted.statistics.param.BookingStep
import kotlinx.serialization.serializer

/**
 * Looking names up with getElementName(ordinal) depends on each enum's descriptor listing its
 * entries in declaration order.
 */
internal class AssistedExitClickEvent(
    source: AssistedExitSource,
    step: BookingStep,
) : AssistedBookingEvent(
    isUserEvent = true,
    // Enum values are reported by their serial names
    params = mapOf(
        "source" to serializer<AssistedExitSource>().descriptor.getElementName(source.ordinal),
        "step" to serializer<BookingStep>().descriptor.getElementName(step.ordinal),
    ),
    trackingSystemData = TrackingSystemData.Snowplow(
        action = "click",
        category = "assisted",
        label = "exit"
    )
)
