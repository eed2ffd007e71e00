package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import cyvatix.flights.search.engine.model.TicketSegment

/**
 * Filters that look at the segments of a ticket; name tells the groups apart in saved states.
 */
class SegmentsFilterGroup(name: String) : SerializableFilterGroup<List<TicketSegment>, Filter<List<TicketSegment>>>() {

    override val tag: String = name
}
