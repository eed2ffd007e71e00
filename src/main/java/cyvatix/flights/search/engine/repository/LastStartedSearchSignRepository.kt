package cyvatix.flights.search.engine.repository

import cyvatix.flights.search.engine.model.SearchSign

interface LastStartedSearchSignRepository {

    /**
     * Returns the sign of the search started last; throws IllegalStateException when no search
     * has been started yet.
     */
    fun get(): SearchSign

    fun set(sign: SearchSign)
}
