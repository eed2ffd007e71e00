/*
 * Defines a proposal as abstract price, tariff, gate and badge data supplied by subclasses, plus
 * values derived from that data by helper functions. Each derived value is lazy. It is calculated
 * only on first access, after the subclass has set up the abstract members the helpers read, and
 * the result is then cached for later reads.
 */
package cyvatix.flights.search.engine.model

import cyvatix.flights.search.engine.internal.modeldelegate.calculateAvailableSeatsCount
import cyvatix.flights.search.engine.internal.modeldelegate.calculateMinBaggage
import cyvatix.flights.search.engine.internal.modeldelegate.calculateMinHandbags
import cyvatix.flights.search.engine.internal.modeldelegate.createOrderId
import cyvatix.search.shared.modelids.FlightSign
import cyvatix.search.shared.modelids.GateId
import cyvatix.search.shared.modelids.OrderId
import cyvatix.search.shared.modelids.ProposalId
import cyvatix.shared.price.Price

abstract class Proposal {
    abstract val id: ProposalId
    abstract val originPrice: Price
    abstract val unifiedPrice: Price
    abstract val tariffs: Map<FlightSign, Tariff>
    abstract val gateId: GateId
    abstract val weight: Double
    abstract val badges: List<Badge>

    val availableSeatsCount: Int? by lazy {
        calculateAvailableSeatsCount(this)
    }

    val orderId: OrderId by lazy {
        createOrderId(this)
    }

    val minBaggage: Baggage by lazy {
        calculateMinBaggage(this)
    }

    private val minHandbags: Baggage? by lazy {
        calculateMinHandbags(this)
    }
}
