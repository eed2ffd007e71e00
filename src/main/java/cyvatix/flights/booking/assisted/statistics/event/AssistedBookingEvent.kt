package cyvatix.flights.booking.assisted.statistics.event

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.TrackingSystemData

/**
 * Base of the assisted booking events. params are the event's own values; AssistedBookingStatistics
 * adds the common order params and isUserEvent to them when the event is tracked.
 */
abstract class AssistedBookingEvent(
    val isUserEvent: Boolean,
    val params: Map<String, Any?>,
    trackingSystemData: TrackingSystemData,
) : StatisticsEvent(trackingSystemData)
