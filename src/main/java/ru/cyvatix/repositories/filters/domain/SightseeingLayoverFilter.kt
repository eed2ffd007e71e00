/*
 * Scores a proposal 1.0 when any of its layovers is sightseeing, else 0.0. Creator.record scans
 * the results first, and create then builds the filter, which is NOT_AVAILABLE when no proposal
 * qualified. Both use the companion check, so availability and matching agree.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.layovers.checkers.SightseeingLayoverChecker
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

/**
 * When checked, only proposals with a layover long enough to see the city pass. departureIso is
 * the country the trip starts from: layovers there do not count.
 */
class SightseeingLayoverFilter(
    private val layoverChecker: SightseeingLayoverChecker,
    private val departureIso: String,
    available: Boolean,
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "SightseeingLayoverFilter"

    init {
        if (!available) state = State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double =
        if (hasSightseeingLayover(item, layoverChecker, departureIso)) 1.0 else 0.0

    class Creator(
        private val layoverChecker: SightseeingLayoverChecker,
        private val departureIso: String,
    ) : FilterCreator<Proposal> {
        private var hasSightseeingLayovers = false

        override fun record(data: Proposal) {
            if (!hasSightseeingLayovers) {
                // Latches: after the first qualifying proposal no further checks run, and the flag
                // stays true.
                hasSightseeingLayovers = hasSightseeingLayover(data, layoverChecker, departureIso)
            }
        }

        /**
         * preset is not used.
         */
        override fun create(preset: Map<String, String>): SightseeingLayoverFilter =
            SightseeingLayoverFilter(layoverChecker, departureIso, hasSightseeingLayovers)
    }

    private companion object {
        fun hasSightseeingLayover(proposal: Proposal, checker: SightseeingLayoverChecker, departureIso: String): Boolean {
            val layovers = proposal.allLayovers.orEmpty()
            // Each layover is judged with the proposal's full layover list and departureIso; a
            // null allLayovers counts as empty, so that proposal never matches.
            return layovers.any { checker.isSightseeing(it, layovers, departureIso) }
        }
    }
}
