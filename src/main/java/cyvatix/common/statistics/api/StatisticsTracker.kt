package cyvatix.common.statistics.api

/**
 * The app's entry point to analytics: events with their params and user properties, sent to
 * every system that an event names.
 */
interface StatisticsTracker {

    /**
     * @param platformOperation change of a counter property of the app platform (sessions, shares)
     * @param profileOperation change of a counter property of the user's profile (searches, bookings)
     */
    fun trackEvent(
        event: StatisticsEvent,
        params: Map<StatisticsParam, Any?> = emptyMap(),
        platformOperation: StatisticsProperty.Operation? = null,
        profileOperation: StatisticsProperty.Operation? = null
    )

    fun setProperty(property: StatisticsProperty, value: Any?)

    fun setProperties(properties: Map<StatisticsProperty, Any?>)

    fun incrementProperty(operation: StatisticsProperty.Operation)
}
