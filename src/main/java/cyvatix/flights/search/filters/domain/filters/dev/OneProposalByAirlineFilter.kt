package cyvatix.flights.search.filters.domain.filters.dev

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket

/**
 * Developer filter: when checked, only tickets sold by a single proposal pass.
 */
class OneProposalByAirlineFilter : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = "OneProposalByAirlineFilter"

    override fun match(item: Ticket): Double = if (item.proposals.all.size == 1) 1.0 else 0.0
}
