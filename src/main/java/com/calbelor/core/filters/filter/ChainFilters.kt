package com.calbelor.core.filters.filter

/**
 * The hotel chains filter, one [ChainFilter] per chain of the results.
 */
class ChainFilters : ChoiceFilterGroup<ChainFilter>() {

    override val tag: String = "chains"
}
