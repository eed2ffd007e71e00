package cyvatix.common.statistics.api

/**
 * An analytics event: the systems it is reported to and the name it has in each of them.
 * Repeated descriptors are kept once, in the order given.
 */
abstract class AbstractEvent(vararg trackingSystemData: TrackingSystemData) {

    val trackingSystemData: List<TrackingSystemData> = trackingSystemData.distinct()
}
