package com.calbelor.core.filters.filter

/**
 * The agencies (gates) filter: one [GateNameFilter] per agency found in the results and the
 * [OfficialHotelWebsiteAgencyFilter] for offers from the hotels' own websites.
 */
class AgencyFilters : ChoiceFilterGroup<ChoiceFilter>() {

    override val tag: String = TAG

    companion object {
        const val TAG = "agencies"
    }
}
