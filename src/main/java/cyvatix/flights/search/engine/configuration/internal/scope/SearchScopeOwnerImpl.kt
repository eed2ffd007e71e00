/*
 * Ties per-search work to each search's lifetime: when a search sign is created, every registered
 * observer is started for it and its subscriptions are collected under that sign; when the sign is
 * recycled, those subscriptions are disposed and observers are notified. The constructor
 * subscribes to both event streams and then registers the filter-and-sort observer. Observers are
 * read at event time, so one added later only sees searches created after it joins.
 */
package cyvatix.flights.search.engine.configuration.internal.scope

import cyvatix.flights.search.engine.configuration.internal.domain.FilterAndSortSearchScopeObserver
import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.scope.SearchScopeObserver
import cyvatix.flights.search.engine.scope.SearchScopeOwner
import cyvatix.flights.search.engine.usecase.interaction.ObserveSearchCreatedUseCase
import cyvatix.flights.search.engine.usecase.interaction.ObserveSearchRecycledUseCase
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class SearchScopeOwnerImpl(
    private val observeSearchCreated: ObserveSearchCreatedUseCase,
    private val observeSearchRecycled: ObserveSearchRecycledUseCase,
    filterAndSortSearchScopeObserver: FilterAndSortSearchScopeObserver
) : SearchScopeOwner {

    /**
     * One composite per live sign, created on search start and removed on recycle; it holds the
     * subscriptions observers return from onSearchStarted.
     */
    private val disposableStorage: MutableMap<SearchSign, CompositeDisposable> by lazy { HashMap<SearchSign, CompositeDisposable>() }

    private val observers: MutableList<SearchScopeObserver> by lazy { mutableListOf<SearchScopeObserver>() }

    init {
        subscribeOnSearchCreated()
        subscribeOnSearchRecycled()
        addObserver(filterAndSortSearchScopeObserver)
    }

    override fun addObserver(observer: SearchScopeObserver) {
        observers += observer
    }

    /**
     * The two doOnNext steps must stay in this order, since getValue throws if the composite for
     * the sign was not stored first.
     */
    private fun subscribeOnSearchCreated() {
        observeSearchCreated()
            .doOnNext { disposableStorage[it] = CompositeDisposable() }
            .doOnNext { sign ->
                observers.forEach { observer ->
                    observer.onSearchStarted(sign).subscribe().addTo(disposableStorage.getValue(sign))
                }
            }
            .subscribe()
    }

    /**
     * Subscriptions for the sign are disposed before observers hear onSearchRecycled; a sign with
     * no stored composite is simply removed without error.
     */
    private fun subscribeOnSearchRecycled() {
        observeSearchRecycled()
            .doOnNext { disposableStorage[it]?.dispose(); disposableStorage -= it }
            .doOnNext { sign -> observers.forEach { observer -> observer.onSearchRecycled(sign) } }
            .subscribe()
    }
}
