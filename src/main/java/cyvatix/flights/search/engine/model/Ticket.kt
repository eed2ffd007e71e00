/*
 * Abstract flight ticket whose subclasses supply the signature, proposals, badges, segments, tags
 * and rating. Duration, flattened flights and transfers, combined badges, main carrier and the
 * direct flag are derived by modeldelegate extension functions. Each derived value is computed on
 * its first read and then cached by lazy, so later reads return that first result.
 */
package cyvatix.flights.search.engine.model

import cyvatix.flights.search.engine.internal.modeldelegate.calculateDuration
import cyvatix.flights.search.engine.internal.modeldelegate.calculateMainCarrier
import cyvatix.flights.search.engine.internal.modeldelegate.checkIsDirect
import cyvatix.flights.search.engine.internal.modeldelegate.extractAllBadges
import cyvatix.flights.search.engine.internal.modeldelegate.extractAllFlights
import cyvatix.flights.search.engine.internal.modeldelegate.extractAllTransfers
import org.threeten.bp.Duration

abstract class Ticket {

    abstract val signature: String

    abstract val proposals: Proposals

    abstract val badges: List<Badge>

    abstract val segments: List<TicketSegment>

    abstract val tags: List<TicketTag>

    abstract val rating: Double

    val duration: Duration by lazy { calculateDuration() }

    val allFlights: List<Flight> by lazy { extractAllFlights() }

    val allTransfers: List<Transfer> by lazy { extractAllTransfers() }

    val allBadges: List<Badge> by lazy { extractAllBadges() }

    private val mainCarrier: Carrier by lazy { calculateMainCarrier() }

    val isDirect: Boolean by lazy { checkIsDirect() }

    /**
     * Groups a ticket's offers: one main proposal, an optional baggage proposal and the full list.
     */
    interface Proposals {

        val main: Proposal

        val baggage: Proposal?

        val all: List<Proposal>
    }
}
