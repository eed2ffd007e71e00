/*
 * Hides a ticket's segments when any of their transfers is an overnight transfer by the given
 * detector. Creator scans the result and marks the filter not available when no recorded transfer
 * is one, since checking it would then change nothing for those segments.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.TicketSegment
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.transferhints.detector.OvernightTransferHintDetector

/**
 * When checked, segments with an overnight layover are left out.
 */
class OvernightTransferFilter(
    private val overnightTransferHintDetector: OvernightTransferHintDetector,
    available: Boolean,
) : SerializableFilterWithoutParams<List<TicketSegment>>() {

    override val tag: String = "OvernightTransferFilter"

    init {
        if (!available) state = State.NOT_AVAILABLE
    }

    override fun match(item: List<TicketSegment>): Double =
        if (item.any { segment -> segment.transfers.any(overnightTransferHintDetector::detect) }) 0.0 else 1.0

    class Creator(
        private val overnightTransferHintDetector: OvernightTransferHintDetector,
    ) : FilterCreator<List<TicketSegment>> {
        private var hasOvernightTransfers = false

        override fun record(data: List<TicketSegment>) {
            // Once a list with an overnight transfer is seen, later records skip the scan and the
            // flag stays true.
            if (!hasOvernightTransfers) {
                hasOvernightTransfers = data.any { segment -> segment.transfers.any(overnightTransferHintDetector::detect) }
            }
        }

        /**
         * The presets are not read here.
         */
        override fun create(presets: Map<String, String>) =
            OvernightTransferFilter(overnightTransferHintDetector, hasOvernightTransfers)
    }
}
