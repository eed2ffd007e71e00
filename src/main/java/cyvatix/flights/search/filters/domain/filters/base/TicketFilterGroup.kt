package cyvatix.flights.search.filters.domain.filters.base

import cyvatix.common.filters.base.Filter
import cyvatix.common.filters.serialization.base.SerializableFilterGroup
import cyvatix.flights.search.engine.model.Ticket

/**
 * Filters that look at a ticket as a whole (carriers, vehicles, layover kinds).
 */
class TicketFilterGroup(filters: List<Filter<Ticket>>) : SerializableFilterGroup<Ticket, Filter<Ticket>>() {

    override val tag: String = "TicketFilters"

    init {
        setChildFilters(filters)
    }
}
