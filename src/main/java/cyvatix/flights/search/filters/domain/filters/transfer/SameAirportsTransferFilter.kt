/*
 * Hides a ticket's segments when any transfer changes airport, either tagged so or with origin and
 * destination codes that differ. Creator marks the filter not available unless some recorded
 * segment has such a transfer, and stops scanning once one is found.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.engine.model.Transfer
import cyvatix.flights.search.engine.model.TransferTag
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator

/**
 * When checked, only segments whose layovers stay in the arrival airport pass.
 */
class SameAirportsTransferFilter(available: Boolean) : SerializableFilterWithoutParams<List<TicketSegment>>() {

    override val tag: String = "SameAirportsTransferFilter"

    init {
        if (!available) state = State.NOT_AVAILABLE
    }

    override fun match(item: List<TicketSegment>): Double =
        if (item.any { segment -> segment.transfers.any { it.isAirportChange() } }) 0.0 else 1.0

    class Creator : FilterCreator<List<TicketSegment>> {
        private var hasAirportChanges = false

        override fun record(data: List<TicketSegment>) {
            if (!hasAirportChanges) {
                hasAirportChanges = data.any { segment -> segment.transfers.any { it.isAirportChange() } }
            }
        }

        override fun create(presets: Map<String, String>) = SameAirportsTransferFilter(hasAirportChanges)
    }

    private companion object {
        /**
         * Either test suffices: a transfer from code AAA to BBB counts even without the
         * AIRPORT_CHANGE tag, and a tagged one counts even with equal codes.
         */
        fun Transfer.isAirportChange(): Boolean =
            TransferTag.AIRPORT_CHANGE in tags || origin.code != destination.code
    }
}
