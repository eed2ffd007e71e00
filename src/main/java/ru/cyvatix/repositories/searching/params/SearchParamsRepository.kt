package ru.cyvatix.repositories.searching.params

import ru.cyvatix.core.search.params.SearchParams

/**
 * Holds the params of the current search.
 */
interface SearchParamsRepository {

    /** When true, get() returns the params with metropolitan-area IATAs. */
    var useMetropolySearchParams: Boolean

    /** Finish time of the last search, in milliseconds. */
    val searchTimeOfLastSearch: Long

    fun get(): SearchParams
}
