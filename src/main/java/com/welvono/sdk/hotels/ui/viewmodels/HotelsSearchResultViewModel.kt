/*
 * Drives the hotel results screen as a wish-to-state reducer: every input, including those from
 * the background search and from the price display preference, arrives as a Wish through
 * intentions, and reduce() turns it into the next State. The search runs in one coroutine per
 * searchJob on the IO dispatcher and writes into the HotelsLocalApi managers and the global
 * SearchCache. After each poll it sends Loaded, and render() then reads those stores back to build
 * the list. Filters and sort live in hotelsLocalApi.filterManager, so dialogs that change them
 * only need to send ApplyFilters or SortChanged.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.hotel.search.HotelSearchResult
import com.welvono.sdk.hotels.network.hotel.managers.HotelSortManager
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.network.hotel.managers.SearchCache
import com.welvono.sdk.hotels.ui.items.HotelItem
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.items.toHotelItems
import com.welvono.sdk.hotels.usecases.GetSearchDisplayDataUseCase
import com.welvono.sdk.hotels.usecases.GetSearchResultUseCase
import com.welvono.sdk.hotels.usecases.HotelsByLocationIdUseCase
import com.welvono.sdk.hotels.usecases.InitSearchByHotelsUseCase
import com.welvono.sdk.hotels.usecases.InitSearchByLocationUseCase
import com.welvono.sdk.hotels.usecases.LocationsInfoUseCase
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.toFoundHotels
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import favorites.FavoriteHotelsManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hotel search: resolves the searched place to location ids, loads the hotels of those
 * locations, creates the search, polls its results until the server stops it, and shows the found
 * hotels filtered and sorted by the filters kept in [HotelsLocalApi]. Scoped to the search-results
 * navigation graph, so the filter and sort dialogs share it with the results screen.
 */
internal class HotelsSearchResultViewModel(
    private val context: Context,
    private val analytics: Analytics,
    private val favoriteHotelsManager: FavoriteHotelsManager,
    private val commonPrefs: CommonPreferences,
    private val locationsInfoUseCase: LocationsInfoUseCase,
    private val hotelsByLocationIdUseCase: HotelsByLocationIdUseCase,
    private val initSearchByLocationUseCase: InitSearchByLocationUseCase,
    private val initSearchByHotelsUseCase: InitSearchByHotelsUseCase,
    private val getSearchDisplayDataUseCase: GetSearchDisplayDataUseCase,
    private val getSearchResultUseCase: GetSearchResultUseCase,
    private val hotelsLocalApi: HotelsLocalApi,
) : BaseViewModel<HotelsSearchResultViewModel.Wish, HotelsSearchResultViewModel.State, HotelsSearchResultViewModel.SideEffect>() {

    /**
     * Starts as loading with no items, so the screen shows a loading state until the first poll
     * has been rendered.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(State())

    private val sortManager = HotelSortManager(hotelsLocalApi.filterManager)
    /**
     * The running search coroutine; Start checks it to avoid restarting a search for equal
     * requirements, and Retry replaces it.
     */
    private var searchJob: Job? = null

    init {
        // Each emitted display mode sets priceForOneNight (true only for 1) and queues a
        // re-render; before any hotels are loaded that render leaves the state as it is, because
        // SearchCache.allHotels is still null.
        commonPrefs.hotelDisplayPriceFlow.onEach {
            hotelsLocalApi.searchState().priceForOneNight = it == 1
            intentions.trySend(Wish.ShowResults())
        }.launchIn(viewModelScope)
    }

    /** Sends [wish] to the reducer, as the filter and sort dialogs do. */
    fun sendWish(wish: Wish) {
        intentions.trySend(wish)
    }

    sealed interface Wish {
        class Start(val requirements: HotelSearchRequirements) : Wish
        /** Re-filters the loaded hotels with the filter now kept in the local api. */
        object ApplyFilters : Wish
        /** Shows [hotels], or the loaded hotels filtered and sorted when null. */
        class ShowResults(val hotels: List<FoundHotel>? = null) : Wish
        class SortChanged(val sortType: HotelSortType) : Wish
        class HotelClicked(val hotel: FoundHotel) : Wish
        object ToggleFavorite : Wish
        /**
         * stopped is true only on the last poll, when the server ended the search or the poll
         * limit was reached; loading stays on until then.
         */
        class Loaded(val stopped: Boolean) : Wish
        class ShowError(val error: Throwable) : Wish
        object Retry : Wish
    }

    sealed interface SideEffect {
        class OpenHotel(val hotel: FoundHotel, val requirements: HotelSearchRequirements?) : SideEffect
    }

    data class State(
        val requirements: HotelSearchRequirements? = null,
        val loading: Boolean = true,
        val items: List<Item> = emptyList(),
        val hotelsCount: Int = 0,
        val totalCount: Int = 0,
        val sortType: HotelSortType = HotelSortType.default,
        val filtersApplied: Boolean = false,
        val isFavorite: Boolean = false,
        val error: Throwable? = null,
    )

    /**
     * Each branch returns the next state at once; work such as the search or a side effect is only
     * launched or queued from here.
     */
    override fun reduce(wish: Wish): State = with(_state.value) {
        when (wish) {
            is Wish.Start -> {
                // A repeated Start with equal requirements while a search job exists keeps the
                // current state, so polling is not restarted; equality rests on
                // HotelSearchRequirements' equals.
                if (requirements == wish.requirements && searchJob != null) return@with this
                // startSearch only launches the coroutine and returns; the reset and the network
                // calls run later on IO, so the state returned here already shows loading with an
                // empty list.
                startSearch(wish.requirements)
                copy(
                    requirements = wish.requirements,
                    loading = true,
                    error = null,
                    items = emptyList(),
                    isFavorite = favoriteHotelsManager.isFavorite(wish.requirements),
                )
            }

            Wish.ApplyFilters -> {
                // The sort type and applied flag are copied from the manager's current filter, so
                // the header agrees with the filter render() then applies.
                val filter = hotelsLocalApi.filterManager.getFilterState()
                hotelsLocalApi.filterManager.refreshResultFilter()
                render(copy(sortType = filter.sortType, filtersApplied = filter.applied))
            }

            is Wish.ShowResults -> render(this, wish.hotels)

            is Wish.SortChanged -> {
                // The sort is written into the filter manager as well as into State, so the next
                // ApplyFilters, which copies sortType from the filter, keeps this choice.
                hotelsLocalApi.filterManager.updateFilter { it.copy(sortType = wish.sortType) }
                render(copy(sortType = wish.sortType))
            }

            is Wish.HotelClicked -> {
                // Opening a hotel is a one-off side effect rather than state; it carries the
                // current requirements, which are null before any Start.
                sideEffectChannel.trySend(SideEffect.OpenHotel(wish.hotel, requirements))
                this
            }

            Wish.ToggleFavorite -> {
                // Before any Start there are no requirements to save, so the tap is ignored;
                // otherwise the result of toggle becomes isFavorite.
                val current = requirements ?: return@with this
                copy(isFavorite = favoriteHotelsManager.toggle(current))
            }

            is Wish.Loaded -> render(copy(loading = !wish.stopped, error = null))

            is Wish.ShowError -> copy(loading = false, error = wish.error)

            Wish.Retry -> {
                // Retry repeats the last requirements and needs a Start to have happened first.
                val current = requirements ?: return@with this
                searchJob = null
                startSearch(current)
                copy(loading = true, error = null)
            }
        }
    }

    /** Filters and sorts the found hotels into the list items. */
    private fun render(state: State, hotels: List<FoundHotel>? = null): State {
        val manager = hotelsLocalApi.resultsManager
        // Without a given list and while SearchCache.allHotels is null, as after the reset in
        // search, the state is returned as passed, keeping its current items.
        if (hotels == null && SearchCache.allHotels == null) return state
        val all = hotels ?: manager.getAllHotels()
        val filter = hotelsLocalApi.filterManager.getFilterState()
        val filtered = hotelsLocalApi.filterManager.filterHotels(all, filter)
        // Each render overwrites the results manager's filtered list as well as building the
        // items.
        manager.setFilteredHotels(filtered)
        // Every row takes the state's loading flag, so rows show loading until the Loaded with
        // stopped true; sorting runs after filtering and uses state.sortType.
        val items: List<Item> = sortManager.sortHotels(
            filtered.toHotelItems(enabled = true).map { it.copy(isLoading = state.loading) },
            state.sortType,
        )
        // With 120 hotels found and 45 passing the filter, hotelsCount is 45 and totalCount is
        // 120.
        return state.copy(items = items, hotelsCount = filtered.size, totalCount = all.size)
    }

    private fun startSearch(requirements: HotelSearchRequirements) {
        // Any job still held in searchJob is cancelled before the new one is launched.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // runCatching also catches CancellationException, so that one is rethrown to let
            // cancellation end the coroutine instead of showing an error; any other failure
            // becomes a ShowError.
            val result = runCatching { search(requirements) }
            result.exceptionOrNull()?.let {
                if (it is CancellationException) throw it
                intentions.trySend(Wish.ShowError(it))
            }
        }
    }

    /**
     * Resets the search state, resolves the place to locations, starts the search, then polls; any
     * getOrThrow or error() failure ends the whole run and reaches startSearch as an exception.
     */
    private suspend fun search(requirements: HotelSearchRequirements) = withContext(Dispatchers.IO) {
        with(hotelsLocalApi) {
            // All per-search data is cleared before any request, including the filters chosen
            // during the previous search, so old results and filters are not mixed with the new
            // requirements.
            searchState().setRequirements(requirements)
            searchState().currency = commonPrefs.selectedCurrency?.code
            searchState().priceForOneNight = commonPrefs.hotelDisplayPrice == 1
            filterManager.resetFilters()
            searchResultsRepository.details = emptyMap()
            searchResultsRepository.favorites = emptyMap()
            searchResultsRepository.isLoaded = false
            displayDataManager.setDisplayData(null)
            // With SearchCache.allHotels null, render() returns early unless it is given a list.
            SearchCache.allHotels = null
            SearchCache.filteredHotels = null
        }

        // The searched place as location ids: a city is one, a hotel, "near me" or a map point
        // are looked up by their coordinates.
        val locationIds = when (requirements.searchType) {
            // A city search uses its own id as the only location id.
            HotelSearchType.CITY -> listOf(requirements.id)
            else -> {
                // Every other search type needs coordinates; a missing latitude or longitude
                // throws IllegalStateException, which ends the search with ShowError.
                val lat = requirements.lat ?: error("No coordinates for ${requirements.title}")
                val lon = requirements.lon ?: error("No coordinates for ${requirements.title}")
                // A point can map to several locations, and all of their ids are searched
                // together.
                locationsInfoUseCase.getLocationsInfo(lat, lon).getOrThrow().map { it.id }
            }
        }

        val locationInfo = hotelsByLocationIdUseCase.getHotelsByLocationId(locationIds).getOrThrow()
        hotelsLocalApi.locationInfoManager.setLocationInfo(locationInfo)
        // A hotel search keeps only that hotel from the location's hotels, while the location info
        // stored above still holds all of them.
        val hotels = if (requirements.searchType == HotelSearchType.HOTEL) {
            locationInfo.hotels.filter { it.id == requirements.id }
        } else {
            locationInfo.hotels
        }

        // A hotel search is started by the hotel's id, every other type by the resolved location
        // ids.
        val searchData = if (requirements.searchType == HotelSearchType.HOTEL) {
            initSearchByHotelsUseCase.startSearch(listOf(requirements.id), requirements)
        } else {
            initSearchByLocationUseCase.startSearch(locationIds, requirements)
        }.getOrThrow()
        hotelsLocalApi.searchInitializationManager.setSearchData(searchData)

        // Badges and ranks; the search goes on without them when they fail.
        getSearchDisplayDataUseCase.getDisplayData(searchData.searchId).onSuccess {
            hotelsLocalApi.displayDataManager.setDisplayData(it)
        }

        // Results build up across polls; a hotel id seen again takes its newest result, since map
        // plus keeps the right-hand value.
        var received: Map<Int, HotelSearchResult> = emptyMap()
        var stopped = false
        var polls = 0
        while (!stopped) {
            // The gates known so far are sent with each poll, and the gates from the answer are
            // merged in after it.
            val gates = hotelsLocalApi.searchResultsRepository.favorites
            val result = getSearchResultUseCase.startSearch(searchData.searchId, gates.keys).getOrThrow()
            received = received + result.hotels
            // The first poll makes polls 1 and the thirtieth makes it 30, which stops the loop, so
            // it ends on the server's stop or after 30 polls with 29 one-second waits between
            // them.
            stopped = result.stop || ++polls >= MAX_POLLS
            with(hotelsLocalApi.searchResultsRepository) {
                details = received
                favorites = gates + result.gates
                isLoaded = stopped
            }
            // The found list is rebuilt each poll from all kept hotels, not only from the ones in
            // the newest answer.
            val found = hotels.toFoundHotels(hotelsLocalApi, searchData.searchId, false)
            hotelsLocalApi.resultsManager.setAllHotels(found)
            // refreshFilter runs once, on the final poll.
            if (stopped) hotelsLocalApi.filterManager.refreshFilter()
            hotelsLocalApi.getHotelSelectionState().setSelected(stopped)
            // Loaded reaches reduce(), which re-renders from the results manager; loading turns
            // false only with the last poll.
            intentions.trySend(Wish.Loaded(stopped))
            // There is no wait after the last poll, so the function returns as soon as the loop
            // ends.
            if (!stopped) delay(POLL_INTERVAL_MS)
        }
    }

    private companion object {
        private const val POLL_INTERVAL_MS = 1_000L
        private const val MAX_POLLS = 30
    }
}
