package cyvatix.profile.findticket.statistics

import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.TrackingSystemData

/**
 * Events of the find-ticket wizard. Each is sent with the wizard step's screen name as a param.
 */
sealed class FindTicketStatisticsEvent(eventPart: String) : StatisticsEvent(
    TrackingSystemData.Snowplow(event = eventPart, entity = "find_ticket", eventPart = null),
) {
    object Showed : FindTicketStatisticsEvent("show")
    object Clicked : FindTicketStatisticsEvent("click")
    object Closed : FindTicketStatisticsEvent("close")
    object Failed : FindTicketStatisticsEvent("fail")
}
