/*
 * Passes proposals only when the checker flags none of their layovers as needing a visa. Creator
 * gathers the country codes of flagged layovers across recorded proposals and hands them to the
 * filter. Both the initial state and every assignment go through validateState. So the filter can
 * only be AVAILABLE when that country list is non-empty.
 */
package ru.cyvatix.repositories.filters.domain

import cyvatix.common.filters.base.Filter.State
import cyvatix.common.filters.base.Filter.State.AVAILABLE
import cyvatix.common.filters.base.Filter.State.NOT_AVAILABLE
import cyvatix.common.filters.serialization.base.SerializableFilterWithoutParams
import cyvatix.flights.search.layovers.checkers.VisaRequiredLayoverChecker
import ru.cyvatix.core.search.`object`.Proposal
import ru.cyvatix.repositories.filters.domain.base.FilterCreator

class VisaStopoverFilter(
    private val visaLayoverChecker: VisaRequiredLayoverChecker,
    val countriesWithStopoverVisa: List<String>,
) : SerializableFilterWithoutParams<Proposal>() {

    override val tag: String = "VisaStopoverFilter"

    override var state: State = validateState(AVAILABLE)
        set(value) {
            field = validateState(value)
        }

    /**
     * Only AVAILABLE can be downgraded. Any other requested state is kept as given.
     */
    private fun validateState(state: State) = if (state == AVAILABLE) {
        if (countriesWithStopoverVisa.isNotEmpty()) AVAILABLE else NOT_AVAILABLE
    } else {
        state
    }

    /**
     * Uses allLayovers, while Creator walks each segment's layovers.
     */
    override fun match(item: Proposal): Double =
        if (item.allLayovers.none(visaLayoverChecker::isVisaRequired)) 1.0 else 0.0

    class Creator(
        private val visaLayoverChecker: VisaRequiredLayoverChecker,
    ) : FilterCreator<Proposal> {

        /**
         * The set keeps each country once, and mutableSetOf preserves insertion order for toList.
         */
        private val visaCountries = mutableSetOf<String>()

        override fun record(data: Proposal) {
            data.segments.forEach { segment ->
                segment.layovers.forEach { layover ->
                    if (visaLayoverChecker.isVisaRequired(layover)) {
                        // Recorded only for layovers the checker flags, so with none flagged the
                        // list is empty and the filter is NOT_AVAILABLE.
                        visaCountries += layover.countryCode
                    }
                }
            }
        }

        override fun create(preset: Map<String, String>) =
            VisaStopoverFilter(visaLayoverChecker, visaCountries.toList())
    }
}
