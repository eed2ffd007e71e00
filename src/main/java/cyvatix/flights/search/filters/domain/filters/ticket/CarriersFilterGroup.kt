package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.CheckboxFilterGroup
import cyvatix.search.shared.modelids.CarrierIata

/**
 * One check box per airline of the result; a ticket passes by the share of its segments flown by
 * a checked airline.
 */
class CarriersFilterGroup(filters: List<CarrierFilter>) : CheckboxFilterGroup<Ticket, CarrierFilter>() {

    override val tag: String = "CarriersFilterGroup"

    init {
        setChildFilters(filters)
        reset()
    }

    class Creator(private val carriers: Map<CarrierIata, Carrier>) {
        fun create(presets: Map<String, String>): CarriersFilterGroup =
            CarriersFilterGroup(
                carriers.entries
                    .sortedBy { (_, carrier) -> carrier.name.default ?: carrier.code }
                    .map { (iata, carrier) -> CarrierFilter(iata, carrier) }
            ).apply { applyPresets(presets) }
    }
}
