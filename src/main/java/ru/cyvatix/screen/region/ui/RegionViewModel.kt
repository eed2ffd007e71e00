/*
 * Drives the region picker: it loads all regions on creation, narrows them by search queries, and
 * handles taps by leaving, asking for confirmation or applying the new region. Region lists from
 * the use cases flow into stateRelay, which the view reads through state and which replays the
 * latest list to new subscribers. If a flight or hotel search is running, a tap on a different
 * region goes out through confirmationEvent. A positive answer comes back through handleAction to
 * applyRegion. All subscriptions are collected in disposables and end in onCleared.
 */
package ru.cyvatix.screen.region.ui

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import ru.cyvatix.hotels.HotelsSearchInteractor
import ru.cyvatix.screen.region.domain.entity.Region
import ru.cyvatix.screen.region.domain.usecase.GetAvailableRegionsUseCase
import ru.cyvatix.screen.region.domain.usecase.GetCurrentRegionUseCase
import ru.cyvatix.screen.region.domain.usecase.RestartSearchByRegionChangeUseCase
import ru.cyvatix.screen.region.domain.usecase.SearchAvailableRegionsUseCase
import ru.cyvatix.screen.region.domain.usecase.SendRegionChangeEventUseCase
import ru.cyvatix.screen.region.domain.usecase.UpdateRegionUseCase
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.isLaunched
import timber.log.Timber

internal class RegionViewModel(
    private val getAvailableRegions: GetAvailableRegionsUseCase,
    private val searchAvailableRegions: SearchAvailableRegionsUseCase,
    private val getCurrentRegion: GetCurrentRegionUseCase,
    private val updateRegion: UpdateRegionUseCase,
    private val sendRegionChangeEvent: SendRegionChangeEventUseCase,
    private val restartSearchByRegionChange: RestartSearchByRegionChangeUseCase,
    private val searchDashboard: SearchDashboard,
    private val hotelsSearchInteractor: HotelsSearchInteractor,
    private val router: RegionRouter,
) : ViewModel() {

    /**
     * Holds the latest region list. Being a BehaviorRelay, it replays that list, so a view that
     * subscribes after loading still receives it.
     */
    private val stateRelay = BehaviorRelay.create<RegionViewState>()
    val state: Observable<RegionViewState> = stateRelay.hide()

    /**
     * Emits the region the user picked while a search is running, to be confirmed first.
     */
    val confirmationEvent = ConfirmationEvent()

    private val disposables = CompositeDisposable()
    /**
     * Tracks the search in flight separately so the next query can cancel it. It is also added to
     * disposables, so onCleared ends it too.
     */
    private var searchDisposable: Disposable? = null

    init {
        // Results are not moved to the main thread here, unlike in applyRegion, so subscribers of
        // state cannot assume they are called on the main thread.
        getAvailableRegions()
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = Timber::e, onSuccess = { stateRelay.accept(RegionsLoaded(it)) })
            .addTo(disposables)
    }

    /**
     * Routes each view action. NegativeClicked changes nothing, so the current region stays in
     * use.
     */
    fun handleAction(action: RegionViewAction) {
        when (action) {
            is RegionViewAction.RegionClicked -> onRegionClicked(action.region)
            is RegionViewAction.SearchStarted -> search(action.query)
            RegionViewAction.BackClicked -> router.back()
            is RegionChangeConfirmationDialog.PositiveClicked -> applyRegion(action.region)
            RegionChangeConfirmationDialog.NegativeClicked -> Unit
        }
    }

    private fun search(query: String) {
        // Only the latest query counts; an earlier search still running is dropped.
        searchDisposable?.dispose()
        // Each result replaces the whole list in stateRelay. Because earlier searches are
        // disposed, only the latest query decides what is shown.
        searchDisposable = searchAvailableRegions(query)
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = Timber::e, onSuccess = { stateRelay.accept(RegionsLoaded(it)) })
            .addTo(disposables)
    }

    private fun onRegionClicked(region: Region) {
        when {
            // Countries are compared ignoring case, so picking the region already in use, for
            // example "RU" against "ru", just closes the screen with no update and no statistics
            // event.
            region.country.equals(getCurrentRegion().country, ignoreCase = true) -> router.back()
            // Applying a region restarts running searches, so the user is asked first. The answer
            // returns as RegionChangeConfirmationDialog.PositiveClicked, which calls applyRegion.
            isAnySearchStarted() -> confirmationEvent.post(region)
            else -> applyRegion(region)
        }
    }

    private fun isAnySearchStarted(): Boolean =
        searchDashboard.searchStatus.isLaunched || hotelsSearchInteractor.isSearchStarted()

    /**
     * Applies the region, reports the change, restarts the searches that were running and leaves
     * the screen.
     */
    private fun applyRegion(region: Region) {
        // The current region and both search flags are read before the update starts. This way the
        // event reports the old region, and the restart decisions reflect the searches running at
        // tap time.
        val originalRegion = getCurrentRegion()
        val isFlightsSearchStarted = searchDashboard.searchStatus.isLaunched
        val isHotelsSearchStarted = hotelsSearchInteractor.isSearchStarted()
        // The update runs on io, and completion is observed on the main thread, where the event,
        // the restarts and navigation happen. On error only a log entry is written and the screen
        // stays open.
        updateRegion(region)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    sendRegionChangeEvent(originalRegion, region)
                    if (isFlightsSearchStarted) restartSearchByRegionChange()
                    if (isHotelsSearchStarted) hotelsSearchInteractor.restartHotelsSearch()
                    router.back()
                }
            )
            .addTo(disposables)
    }

    override fun onCleared() {
        // Ends the initial load, any search and any region update still running. Anything added to
        // the composite after this is disposed at once.
        disposables.dispose()
    }

    /**
     * A one-off event: each posted region reaches the current subscriber once and is not replayed.
     */
    class ConfirmationEvent {
        /**
         * A PublishRelay keeps nothing, so a region posted while no one is subscribed is lost.
         */
        private val relay = PublishRelay.create<Region>()

        val observable: Observable<Region> = relay.hide()

        fun post(region: Region) = relay.accept(region)
    }
}
