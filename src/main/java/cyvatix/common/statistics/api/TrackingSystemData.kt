package cyvatix.common.statistics.api

/**
 * How one analytics system names an event. Data classes, so equal descriptors compare equal.
 */
sealed class TrackingSystemData {

    /**
     * @param name Firebase Analytics event name
     */
    data class Firebase(val name: String) : TrackingSystemData()

    /**
     * @param name AppsFlyer in-app event name
     */
    data class AppsFlyer(val name: String) : TrackingSystemData()

    /**
     * A Snowplow structured event. Events named by a readable title only ("Hotel Interaction")
     * get the title as action in the [DEFAULT_CATEGORY] category, without a label.
     */
    data class Snowplow(
        val action: String,
        val category: String = DEFAULT_CATEGORY,
        val label: String? = null
    ) : TrackingSystemData() {

        companion object {
            const val DEFAULT_CATEGORY = "general"

            /**
             * An event in the "event / entity / part" scheme: the event ("click") is the action, the
             * entity ("assisted") the category and the part of it ("exit") the label.
             */
            operator fun invoke(event: String, entity: String, eventPart: String?): Snowplow =
                Snowplow(action = event, category = entity, label = eventPart)
        }
    }
}
