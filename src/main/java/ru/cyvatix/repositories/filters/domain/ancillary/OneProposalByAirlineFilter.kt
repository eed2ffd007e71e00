package ru.cyvatix.repositories.filters.domain.ancillary

import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import ru.cyvatix.core.search.`object`.Proposal

/**
 * Developer filter ("one proposal for each airline" in the dev settings): when on, keeps only the
 * tickets that a single gate sells, as the search v2 filter of the same name does.
 */
class OneProposalByAirlineFilter : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "OneProposalByAirlineFilter"

    override fun match(item: Proposal): Double = if (item.offers.size == 1) 1.0 else 0.0

    fun setEnabled(enabled: Boolean) {
        params = enabled
    }
}
