package cyvatix.common.statistics.api

/**
 * One analytics system behind the [StatisticsTracker]: it picks the events that have its
 * [TrackingSystemData] and sends them in its own terms.
 */
interface TrackerDelegate {

    fun offerEvent(event: StatisticsEvent, params: Map<StatisticsParam, Any?>)

    fun setUserId(id: String)

    /**
     * User properties by their final (prefixed) names.
     */
    fun offerProperties(properties: Map<String, Any?>)
}
