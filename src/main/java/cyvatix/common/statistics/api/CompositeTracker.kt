package cyvatix.common.statistics.api

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The [StatisticsTracker] that hands every event and property to each of [trackers]; each of
 * them sends what its system knows. [Interceptor]s added here see everything first.
 */
class CompositeTracker(vararg trackers: TrackerDelegate) : StatisticsTracker {

    private val trackers: List<TrackerDelegate> = trackers.toList()

    private val interceptors = CopyOnWriteArrayList<Interceptor>()

    /**
     * Changes what is sent: params that every event carries, the final names of properties.
     */
    interface Interceptor {

        /** The params [event] is sent with. */
        fun interceptParams(
            event: StatisticsEvent,
            params: Map<StatisticsParam, Any?>
        ): Map<StatisticsParam, Any?> = params

        /** The name [property] is set under, [name] being the one given so far. */
        fun interceptPropertyName(property: StatisticsProperty, name: String): String = name
    }

    /** Interceptors run in the order they were added. */
    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    /**
     * The counter operations go out as properties before the event, so the systems that send
     * properties along with the next event send them with this one.
     */
    override fun trackEvent(
        event: StatisticsEvent,
        params: Map<StatisticsParam, Any?>,
        platformOperation: StatisticsProperty.Operation?,
        profileOperation: StatisticsProperty.Operation?
    ) {
        val operations = listOfNotNull(platformOperation, profileOperation)
        if (operations.isNotEmpty()) offerProperties(operationsToProperties(operations))

        val finalParams = interceptors.fold(params) { current, interceptor ->
            interceptor.interceptParams(event, current)
        }
        trackers.forEach { it.offerEvent(event, finalParams) }
    }

    override fun setProperty(property: StatisticsProperty, value: Any?) {
        setProperties(mapOf(property to value))
    }

    override fun setProperties(properties: Map<StatisticsProperty, Any?>) {
        if (properties.isEmpty()) return
        offerProperties(properties.mapKeys { (property, _) -> propertyName(property) })
    }

    override fun incrementProperty(operation: StatisticsProperty.Operation) {
        offerProperties(operationsToProperties(listOf(operation)))
    }

    fun setUserId(id: String) {
        trackers.forEach { it.setUserId(id) }
    }

    private fun offerProperties(properties: Map<String, Any?>) {
        trackers.forEach { it.offerProperties(properties) }
    }

    private fun propertyName(property: StatisticsProperty): String =
        interceptors.fold(property.name) { name, interceptor ->
            interceptor.interceptPropertyName(property, name)
        }

    /**
     * Several operations on one property make one value, e.g. {"_increment": 2, "_decrement": 1}.
     */
    private fun operationsToProperties(operations: List<StatisticsProperty.Operation>): Map<String, Any?> =
        operations
            .groupBy { propertyName(it.property) }
            .mapValues { (_, sameProperty) ->
                sameProperty
                    .groupingBy { operationKey(it) }
                    .eachCount()
            }

    private fun operationKey(operation: StatisticsProperty.Operation): String = when (operation) {
        is StatisticsProperty.Operation.Increment -> INCREMENT
        is StatisticsProperty.Operation.Decrement -> DECREMENT
    }

    private companion object {
        const val INCREMENT = "_increment"
        const val DECREMENT = "_decrement"
    }
}
