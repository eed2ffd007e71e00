package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.CheckboxFilterGroup
import cyvatix.search.shared.modelids.CarrierIata

/**
 * Alliances of the result's airlines. The search results carry no alliance membership, so the
 * group has no boxes and stays unavailable.
 */
class AlliancesFilterGroup private constructor(filters: List<CarrierFilter>) :
    CheckboxFilterGroup<Ticket, CarrierFilter>() {

    override val tag: String = "AlliancesFilterGroup"

    init {
        setChildFilters(filters)
    }

    companion object {
        fun create(carriers: Map<CarrierIata, Carrier>): AlliancesFilterGroup = AlliancesFilterGroup(emptyList())
    }
}
