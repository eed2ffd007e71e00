/*
 * Scores a ticket by the share of its segments that have at least one flight whose airline code
 * equals iata.origin. The tag ends with the IATA, so each carrier's filter gets its own tag.
 */
package cyvatix.flights.search.filters.domain.filters.ticket

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Carrier
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.search.shared.modelids.CarrierIata

class CarrierFilter(
    val iata: CarrierIata,
    val carrier: Carrier,
) : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = CLASS_NAME + "_" + iata.toString()
    override var state = State.AVAILABLE

    override fun match(item: Ticket): Double {
        val segmentsForCarrier = item.segments.count { segment: TicketSegment ->
            segment.flights.any { flight ->
                flight.airline.code == iata.origin
            }
        }

        // For example, 2 matching segments out of 3 gives about 0.667. A ticket with no segments
        // gives 0.0 / 0.0, which is NaN.
        return segmentsForCarrier / item.segments.size.toDouble()
    }

    override fun reset() {
        setParams(true)
    }

    companion object {
        private val CLASS_NAME = CarrierFilter::class.java.simpleName
    }
}
