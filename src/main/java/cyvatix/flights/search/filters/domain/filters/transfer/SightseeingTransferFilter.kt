/*
 * Unlike the other transfer filters here, passes a whole ticket only when at least one of its
 * transfers is a sightseeing transfer by the given detector, so tickets without transfers fail.
 * Creator leaves the filter available only if some recorded ticket has such a transfer.
 */
package cyvatix.flights.search.filters.domain.filters.transfer

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.engine.model.Ticket
import cyvatix.flights.search.filters.domain.filters.base.FilterCreator
import cyvatix.flights.search.transferhints.detector.SightseeingTransferHintDetector

/**
 * When checked, only tickets with a layover long enough to see the city pass.
 */
class SightseeingTransferFilter(
    private val sightseeingLayoverChecker: SightseeingTransferHintDetector,
    available: Boolean,
) : SerializableFilterWithoutParams<Ticket>() {

    override val tag: String = "SightseeingTransferFilter"

    init {
        if (!available) state = State.NOT_AVAILABLE
    }

    override fun match(item: Ticket): Double =
        if (item.allTransfers.any(sightseeingLayoverChecker::detect)) 1.0 else 0.0

    class Creator(
        private val sightseeingLayoverChecker: SightseeingTransferHintDetector,
    ) : FilterCreator<Ticket> {
        private var hasSightseeingTransfers = false

        override fun record(data: Ticket) {
            // The flag only goes from false to true; after it is set, records make no detector
            // calls.
            if (!hasSightseeingTransfers) {
                hasSightseeingTransfers = data.allTransfers.any(sightseeingLayoverChecker::detect)
            }
        }

        override fun create(presets: Map<String, String>) =
            SightseeingTransferFilter(sightseeingLayoverChecker, hasSightseeingTransfers)
    }
}
