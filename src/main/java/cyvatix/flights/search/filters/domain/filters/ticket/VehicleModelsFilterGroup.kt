package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.VehicleType
import cyvatix.flights.search.filters.domain.filters.base.CheckboxFilterGroup

/**
 * One check box per kind of vehicle in the result (plane, train, bus, boat); a ticket passes when
 * all of its flights are made by checked kinds.
 */
class VehicleModelsFilterGroup(filters: List<VehicleModelFilter>) :
    CheckboxFilterGroup<Ticket, VehicleModelsFilterGroup.VehicleModelFilter>() {

    override val tag: String = "VehicleModelsFilterGroup"

    init {
        setChildFilters(filters)
        reset()
        if (filters.size < 2) state = State.NOT_AVAILABLE
    }

    override fun match(item: Ticket): Double {
        val checked = childFilters.filter { it.params }.map { it.type }.toSet()
        return if (item.allFlights.all { it.vehicle.type in checked }) 1.0 else 0.0
    }

    class VehicleModelFilter(val type: VehicleType, val flightsCount: Int) : SerializableFilterWithoutParams<Ticket>() {

        override val tag: String = "VehicleModelFilter_" + type.name

        val title: String
            get() = type.name.lowercase().replaceFirstChar { it.uppercase() }

        override fun match(item: Ticket): Double = if (item.allFlights.any { it.vehicle.type == type }) 1.0 else 0.0

        override fun reset() {
            params = true
        }
    }

    /**
     * vehiclesCount holds the number of flights per vehicle kind over the whole result.
     */
    class Creator(private val vehiclesCount: Map<String, Int>) {
        private val types = linkedSetOf<VehicleType>()

        fun record(ticket: Ticket) {
            ticket.allFlights.forEach { types += it.vehicle.type }
        }

        fun create(): VehicleModelsFilterGroup =
            VehicleModelsFilterGroup(types.map { VehicleModelFilter(it, vehiclesCount[it.name] ?: 0) })
    }
}
