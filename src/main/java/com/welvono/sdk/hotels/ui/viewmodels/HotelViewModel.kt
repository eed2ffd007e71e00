/*
 * Drives a hotel detail screen. Intents are folded into State by reduce. A SetHotel intent starts
 * loadHotelInfo, which fetches hotel info and suggestions concurrently on Dispatchers.IO. It then
 * builds a UiState with photos, nearby places, amenities, review items and two marker lists. That
 * result is posted back through intentions as UiStateLoaded followed by OpenMap, rather than
 * writing state from the background job. Two flows started in init also feed intentions: the price
 * display preference, and the hotel selection state from hotelsLocalApi. Errors become ShowError,
 * and Retry replays the last SetHotel when the device is online.
 */
package com.welvono.sdk.hotels.ui.viewmodels

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.hotel.search.AmenityItemDto as Amenity
import app.hotel.search.RoomPhotosDto as Photo
import app.hotel.search.ReviewSummary
import app.hotel.search.SentimentScore
import app.hotel.search.HotelSuggest as Suggest
import logging.AppLogger
import com.welvono.sdk.hotels.usecases.GetHotelSuggestsUseCase
import com.welvono.sdk.hotels.usecases.HotelInfoUseCase
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.fragments.HotelMapMarkerModel
import com.welvono.sdk.hotels.ui.items.PhotoItem
import com.welvono.sdk.hotels.ui.items.ReviewItems
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.ui.base.BaseViewModel
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.isOnline
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import network.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.net.UnknownHostException

/**
 * Holds the per-screen state. It also remembers the last SetHotel for Retry and the running load
 * job, so a new SetHotel cancels the previous load.
 */
internal class HotelViewModel(
    private val context: Context,
    private val commonPrefs: CommonPreferences,
    private val hotelInfoUseCase: HotelInfoUseCase,
    private val getHotelSuggestsUseCase: GetHotelSuggestsUseCase,
    private val hotelsLocalApi: HotelsLocalApi
) : BaseViewModel<HotelViewModel.Intent, HotelViewModel.State, HotelViewModel.SideEffect>() {
    /**
     * priceForOneNight starts true only when hotelDisplayPrice equals 1. The same comparison is
     * used in init, so the initial value and later updates agree. loading and proposalsLoading
     * take their State defaults of true.
     */
    override val _state: MutableStateFlow<State> = MutableStateFlow(
        State(priceForOneNight = commonPrefs.hotelDisplayPrice == 1)
    )

    // Last request, sent again on retry
    private var lastWish: Intent? = null
    // Current hotel info load, cancelled when a newer load starts
    private var loadJob: Job? = null
    /**
     * Filled by a successful load from the url of each photosByRoomType entry, in the map's
     * iteration order. It stays empty until a load has succeeded.
     */
    var roomPhotoUrls = listOf<String>()
        private set
    /**
     * Copied as-is from details.photoUrls, so unlike photoItems it can be empty.
     */
    var photoUrls = listOf<String>()
        private set

    init {
        // Each preference emission becomes PriceModeChanged. For example, a value of 1 gives true
        // and a value of 2 gives false.
        commonPrefs.hotelDisplayPriceFlow.onEach {
            intentions.trySend(Intent.PriceModeChanged(it == 1))
        }.launchIn(viewModelScope)

        // Reacts only when selection becomes true while a hotel is shown. Emissions of false, a
        // null hotel, or a hotel id missing from the saved list do nothing.
        hotelsLocalApi.getHotelSelectionState().isSelected.onEach {
            val hotel = state.value.hotel
            if (it && hotel != null) {
                // Looks up the saved copy of the current hotel by id. If that copy has a selected
                // proposal, it replaces the hotel through SetHotel.
                hotelsLocalApi.getSavedHotels().hotels.find { it.id == hotel.id }?.let {
                    if (it.selectedProposal != null) {
                        // Going through SetHotel also restarts loadHotelInfo, cancelling any load
                        // in flight. The saved hotel is reloaded with loading flags off and the
                        // current search requirements kept.
                        intentions.trySend(
                            Intent.SetHotel(
                                hotel = it,
                                requirements = state.value.hotelSearchRequirements,
                                loading = false,
                                proposalsLoading = false
                            )
                        )
                    } else {
                        // No proposal was chosen, so only the proposals spinner is turned off and
                        // the hotel is left as it was.
                        intentions.trySend(Intent.ProposalsLoading(false))
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Builds the next State from _state.value. Some branches also start work or send intents and
     * side effects before returning.
     */
    override fun reduce(wish: Intent): State = with(_state.value) {
        when (wish) {
            is Intent.SetHotel -> {
                // Only SetHotel is stored, so Retry always replays a hotel load and never another
                // intent.
                lastWish = wish
                // Starts the background load. uiState is not cleared in the copy below, so the
                // previous hotel's content stays until UiStateLoaded replaces it.
                loadHotelInfo(wish.hotel, wish.requirements)
                copy(
                    loading = wish.loading,
                    proposalsLoading = wish.proposalsLoading,
                    error = null,
                    hotel = wish.hotel,
                    hotelSearchRequirements = wish.requirements
                )
            }

            is Intent.ProposalsLoading -> copy(proposalsLoading = wish.loading)

            is Intent.PriceModeChanged -> copy(priceForOneNight = wish.priceForOneNight)

            is Intent.UiStateLoaded -> copy(loading = false, uiState = wish.uiState)

            is Intent.ShowError -> {
                // The error is logged, then stored and loading is turned off. proposalsLoading is
                // left unchanged.
                AppLogger.logError(wish.error)
                copy(error = wish.error, loading = false)
            }

            is Intent.SelectProposal -> copy(
                uiState = uiState?.copy(
                    foundHotel = uiState.foundHotel.copy(
                        selectedProposal = wish.proposal
                    )
                )
            )

            // With no uiState loaded yet, state is returned unchanged and no side effect is sent.
            // Otherwise the mini-map markers are emitted and state stays the same.
            Intent.OpenMap -> {
                val uiState = uiState ?: return@with this
                sideEffectChannel.trySend(SideEffect.OpenMiniMap(uiState.miniMapMarkers))
                this
            }

            // Same null guard as OpenMap, but emits the full markers list, which includes unnamed
            // points of interest.
            Intent.OpenMarkers -> {
                val uiState = uiState ?: return@with this
                sideEffectChannel.trySend(SideEffect.OpenMarkers(uiState.markers))
                this
            }

            Intent.Retry -> {
                // When offline, a NoInternet error wrapping a new UnknownHostException is shown
                // instead of replaying. The stored request stays available for a later Retry.
                if (!context.isOnline()) {
                    intentions.trySend(Intent.ShowError(NetworkError.NoInternet(cause = UnknownHostException())))
                    return@with this
                }
                // With no earlier SetHotel, reduce returns the unchanged state. Otherwise the
                // replayed SetHotel clears the error and restarts the load when it is reduced.
                intentions.trySend(lastWish ?: return this)
                this
            }
        }
    }

    /**
     * Cancels the previous load first, so results from an older hotel are not posted after a newer
     * request.
     */
    private fun loadHotelInfo(foundHotel: FoundHotel, hotelSearchRequirements: HotelSearchRequirements?) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            // Both async calls start before either is awaited, so the two requests run at the same
            // time. A null requirements value or a failed suggestions call both yield an empty
            // list, so suggestions never fail the load.
            val suggestsAsync = async {
                hotelSearchRequirements?.let {
                    getHotelSuggestsUseCase.getHotelSuggests(
                        foundHotel.id,
                        searchRequirements = it
                    ).getOrNull()
                } ?: listOf()
            }

            // Only this result decides between success and ShowError.
            val hotelInfoAsync = async {
                hotelInfoUseCase.getHotelInfo(foundHotelId = foundHotel.id)
            }

            val suggests = suggestsAsync.await()

            // A failure posts ShowError with the thrown error. A success without details for this
            // hotel id posts a "Hotel not found" error instead.
            hotelInfoAsync.await().fold(
                onSuccess = { hotelInfo ->
                    val details = hotelInfo.details[foundHotel.id]
                    if (details != null) {
                        // May be null, in which case ratings is empty and ratingSummary is null.
                        val analysis = hotelInfo.reviewAnalyses[foundHotel.id]

                        roomPhotoUrls = details.photosByRoomType.map { it.value.url }.toList()
                        photoUrls = details.photoUrls

                        val distanceToCenterStr = details.distanceToCenter
                        // With no photo URLs, a single PhotoItem built from an empty string is
                        // used, so photoItems always has at least one item.
                        val photoItems = details.photoUrls.map { PhotoItem(it) }.ifEmpty {
                            listOf(PhotoItem(""))
                        }

                        val locations = mutableListOf<NearestLocation>()
                        val miniMapMarkers = mutableListOf<HotelMapMarkerModel>()
                        val markers = mutableListOf<HotelMapMarkerModel>()
                        var cityCenterLocation: NearestLocation? = null

                        // Only the first locations entry is used. A null name adds no city-centre
                        // row, an empty name picks the text without a name, and any other name is
                        // formatted into the text.
                        hotelInfo.locations.values.firstOrNull()?.let { location ->
                            location.name?.let { centerName ->
                                val text = if (centerName.isEmpty()) {
                                    context.getString(
                                        R.string.ta_hotels_distance_to_center_without_name
                                    )
                                } else {
                                    context.getString(
                                        R.string.ta_hotels_distance_to_center,
                                        centerName
                                    )
                                }
                                cityCenterLocation = NearestLocation(
                                    iconRes = IconVariant.PlaceOtherIcon.selectIcon(),
                                    description = text,
                                    distance = distanceToCenterStr
                                )
                            }
                        }

                        // Only named points of interest go to the nearest locations and the mini map
                        details.poiIds.forEach { (name, id) ->
                            hotelInfo.pois[id.toString()]?.let { poi ->
                                val iconRes = when (name) {
                                    BUSINESS -> IconVariant.PlaceBusinessIcon
                                    AIRPORT -> IconVariant.PlaceAirportIcon
                                    SHOPPING -> IconVariant.PlaceShoppingIcon
                                    TRAIN_STATION -> IconVariant.PlaceRailwayIcon
                                    BEACH -> IconVariant.PlaceBeachIcon
                                    HOTEL -> IconVariant.PlaceHotelIcon
                                    SIGHT -> IconVariant.PlaceSightIcon
                                    METRO_STATION -> IconVariant.PlaceMetroStationIcon
                                    SKI_LIFT -> IconVariant.PlaceSkiLiftIcon
                                    else -> IconVariant.PlaceOtherIcon
                                }.selectIcon()

                                // Null when poiDistances has no entry for this id. NearestLocation
                                // then carries no distance.
                                val distStr = details.poiDistances[id.toString()]

                                if (poi.name.isNotBlank()) {
                                    locations.add(NearestLocation(iconRes, poi.name, distStr))
                                    miniMapMarkers.add(
                                        HotelMapMarkerModel(
                                            id = poi.category,
                                            title = poi.name,
                                            lat = poi.location.lat,
                                            lng = poi.location.lon,
                                            distance = details.poiDistances[poi.id.toString()],
                                            address = null
                                        )
                                    )
                                }
                            }
                        }

                        // Added after the loop, so the city centre is always the last nearest
                        // location.
                        cityCenterLocation?.let { locations.add(it) }

                        // Unlike the mini map, this takes every entry in pois, whether or not it
                        // is named or listed in poiIds.
                        hotelInfo.pois.values.toList().forEach { poi ->
                            markers.add(
                                HotelMapMarkerModel(
                                    id = poi.category,
                                    title = poi.name,
                                    lat = poi.location.lat,
                                    lng = poi.location.lon,
                                    distance = details.poiDistances[poi.id.toString()],
                                    address = null
                                )
                            )
                        }

                        // Added to both lists only when the first location has centre coordinates.
                        // The title is location.name as-is, without the fallback text used for the
                        // nearest-location row.
                        hotelInfo.locations.values.firstOrNull()?.let { location ->
                            location.centerCoords?.let { centerCoords ->
                                miniMapMarkers.add(
                                    HotelMapMarkerModel(
                                        id = CITY_CENTER,
                                        title = location.name,
                                        lat = centerCoords.lat,
                                        lng = centerCoords.lon,
                                        distance = details.distanceToCenter,
                                        address = null
                                    )
                                )
                                markers.add(
                                    HotelMapMarkerModel(
                                        id = CITY_CENTER,
                                        title = location.name,
                                        lat = centerCoords.lat,
                                        lng = centerCoords.lon,
                                        distance = details.distanceToCenter,
                                        address = null
                                    )
                                )
                            }
                        }

                        // The hotel's own marker is appended last to both lists. It uses the
                        // coordinates from foundHotel, the address from details, and has no
                        // distance.
                        miniMapMarkers.add(
                            HotelMapMarkerModel(
                                id = HOTEL,
                                title = foundHotel.name,
                                lat = foundHotel.lat,
                                lng = foundHotel.lon,
                                distance = null,
                                address = details.address
                            )
                        )
                        markers.add(
                            HotelMapMarkerModel(
                                id = HOTEL,
                                title = foundHotel.name,
                                lat = foundHotel.lat,
                                lng = foundHotel.lon,
                                distance = null,
                                address = details.address
                            )
                        )

                        // Missing amenity groups become empty lists. The result goes through
                        // intentions, so reduce sets it and clears loading.
                        intentions.trySend(
                            Intent.UiStateLoaded(
                                UiState(
                                    id = details.id,
                                    name = details.name,
                                    photoItems = photoItems,
                                    rating = details.rating,
                                    ratingReviewsCount = details.reviewsCount,
                                    stars = details.stars,
                                    badgeCodes = details.badgeCodes,
                                    propertyType = details.propertyType,
                                    roomCount = details.roomCount,
                                    yearOpened = details.yearOpened,
                                    yearRenovated = details.yearRenovated,
                                    priceGroup = details.priceGroup,
                                    checkIn = details.checkIn,
                                    checkOut = details.checkOut,
                                    address = details.address,
                                    nearestLocations = locations,
                                    hotelAmenities = details.amenities?.hotel ?: listOf(),
                                    languageAmenities = details.amenities?.language ?: listOf(),
                                    roomAmenities = details.amenities?.room ?: listOf(),
                                    ratings = analysis?.sentimentScores ?: listOf(),
                                    reviews = ReviewItems.toReviewItems(
                                        analysis?.sentimentScores,
                                        context
                                    ),
                                    ratingSummary = analysis?.summary,
                                    foundHotel = foundHotel,
                                    suggests = suggests,
                                    photosByRoomType = details.photosByRoomType,
                                    markers = markers,
                                    miniMapMarkers = miniMapMarkers
                                )
                            )
                        )

                        // Queued right after UiStateLoaded. OpenMap reads miniMapMarkers from
                        // uiState, so it needs the new uiState in place to show this hotel's
                        // markers.
                        intentions.trySend(Intent.OpenMap)
                    } else {
                        // The request succeeded but held no details for this hotel id.
                        intentions.trySend(
                            Intent.ShowError(
                                error = IllegalStateException("Hotel not found")
                            )
                        )
                    }
                },
                onFailure = { intentions.trySend(Intent.ShowError(it)) }
            )
        }
    }

    /**
     * Inputs to reduce. UiStateLoaded, ShowError and OpenMap are also sent by the view model
     * itself, and PriceModeChanged comes from the preference flow.
     */
    sealed interface Intent {
        class UiStateLoaded(val uiState: UiState) : Intent
        class ProposalsLoading(val loading: Boolean) : Intent
        /**
         * loading and proposalsLoading are copied straight into State. The selection handler in
         * init sends both as false.
         */
        class SetHotel(
            val hotel: FoundHotel,
            val requirements: HotelSearchRequirements?,
            val proposalsLoading: Boolean,
            val loading: Boolean
        ) : Intent

        /**
         * Stored in State and logged. It turns loading off.
         */
        class ShowError(val error: Throwable) : Intent
        object OpenMap : Intent
        class SelectProposal(val proposal: FoundHotelProposal) : Intent
        class PriceModeChanged(val priceForOneNight: Boolean) : Intent
        object OpenMarkers : Intent
        /**
         * Replays lastWish when online, otherwise shows a NoInternet error.
         */
        object Retry : Intent
    }

    /**
     * One-off events sent through sideEffectChannel and never stored in State.
     */
    sealed interface SideEffect {
        class OpenMiniMap(val markers: List<HotelMapMarkerModel>) : SideEffect
        class OpenMarkers(val markers: List<HotelMapMarkerModel>) : SideEffect
    }

    /**
     * hotel and hotelSearchRequirements are kept so the selection handler can rebuild a SetHotel
     * for the same hotel and search.
     */
    data class State(
        val priceForOneNight: Boolean,
        val loading: Boolean = true,
        val proposalsLoading: Boolean = true,
        val error: Throwable? = null,
        val uiState: UiState? = null,
        val hotel: FoundHotel? = null,
        val hotelSearchRequirements: HotelSearchRequirements? = null
    )

    /**
     * Every field comes from one successful load plus the FoundHotel passed to it. suggests is
     * empty when there were no requirements or the suggestions call failed.
     */
    data class UiState(
        val id: Int,
        val name: String,
        val photoItems: List<Item>,
        val rating: Double?,
        val ratingReviewsCount: Int,
        val stars: Int?,
        val badgeCodes: List<String>,
        val propertyType: PropertyType?,
        val roomCount: String,
        val yearOpened: Int?,
        val yearRenovated: Int?,
        val priceGroup: Int?,
        val checkIn: String,
        val checkOut: String,
        val address: String,
        val nearestLocations: MutableList<NearestLocation>,
        val hotelAmenities: List<Amenity>,
        val languageAmenities: List<Amenity>,
        val roomAmenities: List<Amenity>,
        val ratings: List<SentimentScore>,
        val reviews: List<Item>,
        val ratingSummary: ReviewSummary?,
        val foundHotel: FoundHotel,
        val suggests: List<Suggest>,
        val photosByRoomType: Map<String, Photo>,
        val markers: List<HotelMapMarkerModel>,
        val miniMapMarkers: List<HotelMapMarkerModel>
    )

    /**
     * iconRes comes from selectIcon on an IconVariant. distance is null when no distance entry
     * matched.
     */
    class NearestLocation(
        val iconRes: Int,
        val description: String,
        val distance: Int?
    )

    /**
     * The category strings are compared with poiIds keys to pick icons. HOTEL and CITY_CENTER are
     * also used as marker ids for the hotel itself and the city centre.
     */
    private companion object {
        private const val AIRPORT = "airport"
        private const val METRO_STATION = "metro_station"
        private const val TRAIN_STATION = "train_station"
        private const val BEACH = "beach"
        private const val SIGHT = "sight"
        private const val BUSINESS = "business"
        private const val SKI_LIFT = "ski_lift"
        private const val SHOPPING = "shopping"
        private const val HOTEL = "hotel"
        private const val CITY_CENTER = "city_center"
    }
}
