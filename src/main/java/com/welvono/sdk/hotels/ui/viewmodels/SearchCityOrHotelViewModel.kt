/*
 * Runs a hotel-search screen where the user picks a city or hotel by typing a query, from IP-based
 * nearby suggestions and recents, or from the device location. Every input arrives as a
 * SearchWish. reduce either turns it into a new SearchState by replacing items or cachedItems, or
 * emits a one-shot SearchSideEffect and returns the old state. Background work runs in
 * viewModelScope coroutines: the geo IP lookup, nearest locations, text search and the location
 * fix. These report back by sending further wishes into intentions rather than writing state
 * directly. Picked locations are saved in HotelsPrefs as the last location and in a short list of
 * recents.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import androidx.lifecycle.viewModelScope
import com.welvono.sdk.hotels.usecases.GeoIPUseCase
import com.welvono.sdk.hotels.usecases.HotelsSearchUseCase
import com.welvono.sdk.hotels.usecases.NearestLocationsUseCase
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.builders.SearchItemsBuilder
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.hotels.HotelsPrefs
import com.welvono.sdk.internal.domain.hotels.HotelSearchType
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocation
import com.welvono.sdk.internal.domain.hotels.locations.ParcelableLocationDTO
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.isOnline
import network.NetworkError
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.welvono.sdk.internal.ui.views.items.ContainerItem
import com.welvono.sdk.internal.ui.views.items.ErrorItem
import com.welvono.sdk.internal.ui.views.items.EmptyStateItem
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import java.net.UnknownHostException

/**
 * context is used here for connectivity checks, theme colors, localized strings and the location
 * system service.
 */
internal class SearchCityOrHotelViewModel(
    private val context: Context,
    private val analytics: Analytics,
    private val geoIPUseCase: GeoIPUseCase,
    private val nearestLocationsUseCase: NearestLocationsUseCase,
    private val hotelsSearchUseCase: HotelsSearchUseCase,
    private val builder: SearchItemsBuilder,
    private val hotelsPrefs: HotelsPrefs
) : BaseViewModel<SearchCityOrHotelViewModel.SearchWish, SearchCityOrHotelViewModel.SearchState, SearchCityOrHotelViewModel.SearchSideEffect>() {

    init {
        // Tracked once per view model instance, at construction.
        analytics.track(AnalyticsEvent.HotelsLocationEvent)
    }

    /**
     * reduce only copies items and cachedItems, so selectedCoordinates keeps its initial null.
     */
    override val _state: MutableStateFlow<SearchState> = MutableStateFlow(SearchState())

    /**
     * Kept so each initialSearch call cancels the previous IP lookup before starting a new one.
     */
    private var initialSearchJob: Job? = null

    /**
     * Kept so submitting a new query cancels a search that is still running for an older query.
     */
    private var searchJob: Job? = null

    // Placeholder items shown while results are loading
    private val loadingItems = mutableListOf<Item>().apply {
        // The same list instance is reused by SetLoading, QuerySubmitted and ShowRecents.
        repeat(10) { add(ContainerItem()) }
    }

    /**
     * Locals left null mean "keep the old value" in the copy at the end. Branches that only
     * trigger work or side effects return oldState early.
     */
    override fun reduce(wish: SearchWish): SearchState {
        val oldState = state.value
        var items: List<Item>? = null
        var cachedItems: List<Item>? = null
        when (wish) {
            is SearchWish.ShowCachedItems -> cachedItems = wish.items
            is SearchWish.ShowResults -> items = wish.items
            is SearchWish.SetLoading -> {
                // Runs for both true and false. For example, clearing the search text sends
                // SetLoading(false), which restarts the nearby suggestions while keeping the
                // current items.
                initialSearch()
                if (wish.isLoading) {
                    items = loadingItems
                } else {
                    return oldState
                }
            }

            is SearchWish.SearchTextChanged -> {
                val text = wish.text
                // Checked before any request, so offline typing shows only the network error item
                // and starts no search.
                if (!context.isOnline()) {
                    intentions.trySend(
                        SearchWish.ShowError(
                            ErrorItem(
                                throwable = NetworkError.UnknownHost(UnknownHostException()),
                                color = context.getColorFromAttr(R.attr.ta_elevationSurface2)
                            )
                        )
                    )
                    return oldState
                }
                if (text.isNullOrEmpty()) {
                    intentions.trySend(SearchWish.SetLoading(isLoading = false))
                    return oldState
                }
                // Non-empty text goes through QuerySubmitted, which starts the search and shows
                // the placeholders.
                intentions.trySend(SearchWish.QuerySubmitted(query = text))
                return oldState
            }

            SearchWish.ShowRecents -> {
                // Delivered as a side effect, so state.items is not changed.
                sideEffectChannel.trySend(SearchSideEffect.FoundItems(loadingItems))
                return oldState
            }

            is SearchWish.LocationPicked -> {
                saveLastLocation(
                    id = wish.id,
                    name = wish.name,
                    latLng = wish.latLng,
                    searchType = wish.searchType
                )
                // onLocationFound uses id -1, so device-location picks update the last location
                // but never enter the recents.
                if (wish.id != -1) {
                    updateRecents(
                        id = wish.id,
                        name = wish.name,
                        fullName = wish.fullName,
                        subtitle = wish.subtitle,
                        number = wish.number,
                        latLng = wish.latLng,
                        searchType = wish.searchType
                    )
                }
                analytics.track(AnalyticsEvent.SelectLocationEvent(locationName = wish.name))
                sideEffectChannel.trySend(
                    SearchSideEffect.SelectedLocation(
                        id = wish.id,
                        name = wish.name,
                        latLng = wish.latLng,
                        searchType = wish.searchType
                    )
                )
                return oldState
            }

            is SearchWish.ShowError -> {
                // The error replaces the whole list with a single item.
                items = listOf(wish.item)
            }

            is SearchWish.QuerySubmitted -> {
                // search only launches a coroutine. The placeholders stay until a later
                // ShowResults or ShowError replaces them.
                search(query = wish.query)
                items = loadingItems
            }

            SearchWish.ClearHistory -> {
                // Starts the device-location lookup and returns at once; the result arrives later
                // as LocationPicked or RequestLocation.
                getLocation()
                return oldState
            }

            SearchWish.RequestLocation -> {
                sideEffectChannel.trySend(SearchSideEffect.PermissionRequest)
                return oldState
            }

            SearchWish.CloseScreen -> {
                sideEffectChannel.trySend(SearchSideEffect.DismissScreen)
                return oldState
            }
        }
        // Example: ShowResults(x) gives items = x and leaves cachedItems as it was, while
        // ShowCachedItems(y) does the opposite.
        return oldState.copy(
            items = items ?: oldState.items,
            cachedItems = cachedItems ?: oldState.cachedItems
        )
    }

    /**
     * The geo IP coordinates string is split on ':' into latitude and longitude; "52.5:13.4"
     * yields 52.5 and 13.4. A failed lookup or an unparseable value falls back to a list built
     * from recents only.
     */
    private fun initialSearch() {
        initialSearchJob?.cancel()
        initialSearchJob = viewModelScope.launch {
            val geoIP = geoIPUseCase.getGeoIP(null).getOrNull()
            // Without a ':' the list has a single element, so firstOrNull and lastOrNull return
            // the same value; "10" becomes latitude 10.0 and longitude 10.0.
            val coords = geoIP?.coordinates?.split(":")
            val latitude = coords?.firstOrNull()?.toDoubleOrNull()
            val longitude = coords?.lastOrNull()?.toDoubleOrNull()
            if (geoIP != null && latitude != null && longitude != null) {
                getNearestLocations(latitude = latitude, longitude = longitude)
            } else {
                val items = builder.buildLocationItems(
                    locations = emptyList(),
                    lastSelectedLocations = hotelsPrefs.getRecentLocations()
                )
                intentions.trySend(SearchWish.ShowResults(items))
            }
        }
    }

    private fun saveLastLocation(
        id: Int,
        name: String,
        latLng: LatLng?,
        searchType: HotelSearchType
    ) {
        val parcelableLocation = ParcelableLocation(
            id = id,
            title = name,
            lat = latLng?.latitude,
            lon = latLng?.longitude,
            searchType = searchType,
            null
        )
        // A device-location pick clears the stored last location instead of saving the fix.
        if (searchType == HotelSearchType.MY_LOCATION) {
            hotelsPrefs.setLastLocation(value = null)
        } else {
            hotelsPrefs.setLastLocation(value = parcelableLocation)
        }
    }

    private fun updateRecents(
        id: Int,
        name: String,
        fullName: String,
        subtitle: String,
        number: Int?,
        latLng: LatLng?,
        searchType: HotelSearchType
    ) {
        // A match needs equal id, name, fullName, lat and lon. A match moves to the front. A new
        // entry drops the last one only when the list holds exactly three. Example: [A,B,C] plus D
        // gives [D,A,B]; [A,B,C] plus B gives [B,A,C].
        val recents = hotelsPrefs.getRecentLocations().toMutableList()
        val old = recents.firstOrNull {
            it.id == id &&
                    it.name == name &&
                    it.fullName == fullName &&
                    it.lat == latLng?.latitude &&
                    it.lon == latLng?.longitude
        }
        if (old == null) {
            if (recents.size == 3) {
                recents.removeLast()
            }
        } else {
            recents.remove(old)
        }
        recents.add(
            index = 0,
            element = ParcelableLocationDTO(
                id = id,
                name = name,
                fullName = fullName,
                subtitle = subtitle,
                number = number,
                lat = latLng?.latitude,
                lon = latLng?.longitude,
                searchType = searchType
            )
        )
        // The whole reordered list is written back, replacing the stored one.
        hotelsPrefs.saveRecentLocations(recents)
    }

    /**
     * With location services off, only RequestLocation is sent, which becomes a PermissionRequest
     * side effect. Otherwise a cached network fix is used at once, or a single fresh one is
     * requested.
     */
    @SuppressLint("MissingPermission")
    private fun getLocation() = viewModelScope.launch {
        val locationManger = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationEnabled = LocationManagerCompat.isLocationEnabled(locationManger)
        if (locationEnabled) {
            val lastKnownLocation = locationManger.getLastKnownLocation(
                LocationManager.NETWORK_PROVIDER
            )
            if (lastKnownLocation == null) {
                // Asks for one update at a 5 ms interval. The request ends after 4500 ms, which is
                // before the 5000 ms timer below fires.
                val locationRequest = LocationRequestCompat.Builder(5)
                    .setMaxUpdates(1)
                    .setMinUpdateIntervalMillis(0)
                    .setDurationMillis(4500)
                    .setQuality(LocationRequestCompat.QUALITY_HIGH_ACCURACY)
                    .build()
                // viewModelScope runs on the main dispatcher, so Looper.myLooper() is the main
                // looper and the callback is delivered there.
                LocationManagerCompat.requestLocationUpdates(
                    locationManger,
                    LocationManager.NETWORK_PROVIDER,
                    locationRequest,
                    { onLocationFound(location = it) },
                    Looper.myLooper()!!
                )
                // Give up waiting for a location fix after 5 seconds
                launch {
                    delay(5000)
                    intentions.trySend(SearchWish.CloseScreen)
                }
            } else {
                onLocationFound(location = lastKnownLocation)
            }
        } else {
            intentions.trySend(SearchWish.RequestLocation)
        }
    }

    /**
     * Routes the device fix through the same LocationPicked path as a list selection. The
     * localized "my location" label is used as both name and fullName, and MY_LOCATION is the
     * search type.
     */
    private fun onLocationFound(location: Location) {
        intentions.trySend(
            SearchWish.LocationPicked(
                id = -1,
                name = context.getString(R.string.ta_hotels_search_my_location),
                fullName = context.getString(R.string.ta_hotels_search_my_location),
                subtitle = "",
                number = null,
                latLng = LatLng(location.latitude, location.longitude),
                searchType = HotelSearchType.MY_LOCATION
            )
        )
    }

    /**
     * A failed lookup yields an empty list, so the builder still produces the recents section.
     */
    private suspend fun getNearestLocations(latitude: Double, longitude: Double) {
        val locations = nearestLocationsUseCase.getNearestLocations(latitude, longitude)
            .getOrNull()?.locations ?: emptyList()
        val items = builder.buildLocationItems(
            locations = locations,
            lastSelectedLocations = hotelsPrefs.getRecentLocations()
        )
        // The same list is sent as cachedItems and as items, so the cache keeps the latest nearby
        // suggestions after a search replaces items.
        intentions.trySend(SearchWish.ShowCachedItems(items))
        intentions.trySend(SearchWish.ShowResults(items))
    }

    private fun search(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // The Result is either a success or a failure, so exactly one of the success branch
            // and the exceptionOrNull branch posts a wish.
            hotelsSearchUseCase.search(query = query).run {
                if (isSuccess) {
                    val searchResultItems = builder.buildSearchResultItems(
                        searchResult = getOrThrow()
                    )
                    // A builder output made of a single SpacerItem counts as no hits and is
                    // replaced by the zero-data empty state.
                    if (searchResultItems.size == 1 && searchResultItems.single() is SpacerItem) {
                        intentions.trySend(
                            SearchWish.ShowResults(
                                listOf(
                                    EmptyStateItem(
                                        icon = R.drawable.ta_img_zero_data,
                                        title = R.string.ta_default_zero_data_title,
                                        subtitle = R.string.ta_default_zero_data_subtitle
                                    )
                                )
                            )
                        )
                    } else {
                        intentions.trySend(SearchWish.ShowResults(items = searchResultItems))
                    }
                }
                exceptionOrNull()?.let { error ->
                    intentions.trySend(
                        SearchWish.ShowError(
                            ErrorItem(
                                throwable = error,
                                color = context.getColorFromAttr(R.attr.ta_elevationSurface2)
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Inputs to reduce. Some come from the UI, while ShowResults, ShowCachedItems, ShowError,
     * LocationPicked, RequestLocation and CloseScreen are also sent by this class's own
     * coroutines.
     */
    sealed class SearchWish {
        class ShowCachedItems(val items: List<Item>) : SearchWish()

        class ShowResults(val items: List<Item>) : SearchWish()

        class SetLoading(val isLoading: Boolean = true) : SearchWish()

        class SearchTextChanged(val text: String?) : SearchWish()

        class QuerySubmitted(val query: String) : SearchWish()

        class LocationPicked(
            val id: Int,
            val name: String,
            val fullName: String,
            val subtitle: String,
            val number: Int?,
            val latLng: LatLng?,
            val searchType: HotelSearchType
        ) : SearchWish()

        class ShowError(val item: ErrorItem) : SearchWish()

        object ShowRecents : SearchWish()

        object ClearHistory : SearchWish()

        object RequestLocation : SearchWish()

        object CloseScreen : SearchWish()
    }

    /**
     * items is the list on screen. cachedItems holds the last nearby suggestions built by
     * getNearestLocations.
     */
    data class SearchState(
        val items: List<Item> = emptyList(),
        val cachedItems: List<Item> = emptyList(),
        val selectedCoordinates: LatLng? = null
    )

    /**
     * One-shot events sent through sideEffectChannel. They leave SearchState untouched.
     */
    sealed class SearchSideEffect {
        class SelectedLocation(
            val id: Int,
            val name: String,
            val latLng: LatLng?,
            val searchType: HotelSearchType
        ) : SearchSideEffect()

        class FoundItems(val items: List<Item>) : SearchSideEffect()

        object PermissionRequest : SearchSideEffect()

        object DismissScreen : SearchSideEffect()
    }
}
