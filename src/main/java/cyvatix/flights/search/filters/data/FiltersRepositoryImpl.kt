package cyvatix.flights.search.filters.data

import com.jakewharton.rxrelay2.BehaviorRelay
import cyvatix.flights.search.filters.domain.filters.base.HeadFilter
import io.reactivex.Observable

/**
 * Holds the filters kit of the current search and which of its head filters is in use. The
 * one-airport filter is used while it exists, until the user swaps to the whole metropolitan
 * area.
 */
class FiltersRepositoryImpl : FiltersRepository {

    @Volatile
    var filtersKit: FiltersKit? = null
        private set

    @Volatile
    private var isMetropolisSelected: Boolean = false

    private val headFilterRelay = BehaviorRelay.create<HeadFilter<*>>()

    /**
     * A new kit comes with a new search result; the choice between the two filters is kept.
     */
    fun save(kit: FiltersKit) {
        filtersKit = kit
    }

    /**
     * Switches between the metropolitan and the one-airport filter.
     */
    fun swapMetropolis() {
        isMetropolisSelected = !isMetropolisSelected
    }

    /**
     * Throws IllegalStateException until the first kit is saved.
     */
    override fun get(): HeadFilter<*> {
        val kit = checkNotNull(filtersKit) { "Filters haven't been created yet" }
        return if (isMetropolis()) kit.metropolitanHeadFilter else kit.oneAirportHeadFilter!!
    }

    override fun observe(): Observable<HeadFilter<*>> = headFilterRelay.hide()

    override fun notifyHeadFilterChanged() {
        headFilterRelay.accept(get())
    }

    override fun isMetropolis(): Boolean =
        isMetropolisSelected || filtersKit?.oneAirportHeadFilter == null

    override fun isOneAirportResultsEmpty(): Boolean =
        (filtersKit?.oneAirportTicketsCount ?: 0) == 0

    override fun getTicketsCount(): Int {
        val kit = filtersKit ?: return 0
        return if (isMetropolis()) kit.metropolitanTicketsCount else kit.oneAirportTicketsCount
    }
}
