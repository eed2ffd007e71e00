package com.calbelor.core.filters.filter

/**
 * The districts filter, one [DistrictFilter] per district of the searched city.
 */
class DistrictFilters : ChoiceFilterGroup<DistrictFilter>() {

    override val tag: String = "districts"
}
