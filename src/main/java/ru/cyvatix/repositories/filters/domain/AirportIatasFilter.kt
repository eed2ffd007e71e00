package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.core.search.params.Segment

/**
 * Keeps proposals whose airports are the ones searched for (a city matches all of its airports):
 * used when a metropolitan area was searched by one airport.
 */
class AirportIatasFilter(
    private val segments: List<Segment>,
    isAvailable: Boolean,
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "AirportIatasFilter"

    init {
        params = true
        if (!isAvailable) state = State.NOT_AVAILABLE
    }

    override fun match(item: Proposal): Double = if (item.isContainsIatas(segments)) 1.0 else 0.0

    override fun reset() {
        params = true
    }
}
