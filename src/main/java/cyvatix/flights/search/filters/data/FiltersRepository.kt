package cyvatix.flights.search.filters.data

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.Observable

/**
 * Holds the head filter of the current search: the one applied to its results and edited on the
 * filter screens.
 */
interface FiltersRepository {

    fun get(): HeadFilter<*>

    /**
     * Emits the current head filter and again each time [notifyHeadFilterChanged] is called.
     */
    fun observe(): Observable<HeadFilter<*>>

    /**
     * Tells the observers that the head filter was replaced or its results must be recounted.
     */
    fun notifyHeadFilterChanged()

    /**
     * True when the current results are for a city with several airports and its filters span
     * all of them.
     */
    fun isMetropolis(): Boolean

    /**
     * True when filtering a metropolitan search by the searched airport alone leaves nothing.
     */
    fun isOneAirportResultsEmpty(): Boolean

    /**
     * The number of tickets that pass the current filters.
     */
    fun getTicketsCount(): Int
}
