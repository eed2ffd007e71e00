/*
 * Combines the opened hotel, its points of interest and the current selection into
 * HotelMapViewModel emissions. The hotel stream drives pois(), and observeViewModel combines both
 * with the selection relay. As a result, a new hotel emission rebuilds the POI list, and
 * selectItem or unselectItem re-emits with the same data. Points are computed from the city
 * centre, the search destination and the distance filter's target, with duplicate titles removed,
 * and are sorted by distance.
 */
package com.calbelor.ui.screen.hotel.map

import com.calbelor.api.model.Coordinates
import com.calbelor.api.model.Hotel
import com.calbelor.api.model.PoiZone
import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.filters.kotlin.distanceTo
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.sdk.model.SearchParams
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.strings.R
import com.calbelor.ui.screen.hotel.map.HotelMapViewModel.MapItem
import com.calbelor.ui.screen.hotel.repo.HotelInfoRepository
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.calbelor.utils.DistanceFormatter
import com.ixdelia.utils.resources.StringProvider
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * The data of the hotel map: the opened hotel and the points of interest measured from it (the
 * city centre, the POI the search was made near, the distance filter's target), nearest first;
 * and the item the user picked. Without [HotelMapComponent.InitialData.showAllPois] only the
 * [COLLAPSED_POIS_COUNT] nearest points are shown.
 */
class HotelMapInteractor(
    private val initialData: HotelMapComponent.InitialData,
    private val hotelScreenInitialData: HotelScreenInitialData,
    private val distanceFormatter: DistanceFormatter,
    private val filtersRepository: FiltersRepository,
    private val hotelOffersRepository: HotelOffersRepository,
    private val hotelInfoRepository: HotelInfoRepository,
    private val poiZoneSelectorInteractor: PoiZoneSelectorInteractor,
    private val profilePreferences: ProfilePreferences,
    private val stringProvider: StringProvider,
) {

    /**
     * Starts as None, so combineLatest can emit before the user picks anything.
     */
    private val selectedItem = BehaviorRelay.createDefault<HotelMapView.SelectedItem>(HotelMapView.SelectedItem.None)

    /** The hotel shown (the one of the screen's initial data). */
    private val hotel: Observable<Hotel> = hotelInfoRepository.hotelInfo
        .map { it.hotel }
        .filter { it.id == hotelScreenInitialData.hotelId }

    /** Every point of interest around the hotel, nearest first. */
    fun pois(): Observable<List<MapItem.Poi>> = hotel.flatMap { hotel ->
        hotelOffersRepository.searchParams
            .map { params -> poisOf(hotel, params) }
            .defaultIfEmpty(poisOf(hotel, null))
            .toObservable()
    }

    /**
     * Emits only after both the hotel and pois() have emitted once; the selection already has a
     * value.
     */
    fun observeViewModel(): Observable<HotelMapViewModel> = Observable.combineLatest(
        hotel,
        pois(),
        selectedItem,
        { hotel, pois, selected ->
            val shownPois = if (initialData.showAllPois) pois else pois.take(COLLAPSED_POIS_COUNT)
            // Only a picked POI is taken from the selection; a picked hotel item or None gives
            // null here.
            val selectedPoi = ((selected as? HotelMapView.SelectedItem.Item)?.mapItem as? MapItem.Poi)
            // The hotel item always comes first. A picked POI that lies beyond the collapsed three
            // is appended (compared with equals) so it stays visible without being listed twice.
            val items = listOf<MapItem>(MapItem.Hotel(hotel.name, hotel.location, hotel.address)) +
                shownPois + listOfNotNull(selectedPoi?.takeIf { it !in shownPois })
            HotelMapViewModel(
                hotelName = hotel.name,
                hotelLocation = hotel.location,
                items = items,
                selectedItem = selected,
            )
        }
    )

    /**
     * Passed straight through from the POI zone selector.
     */
    fun poiZone(): Observable<PoiZone> = poiZoneSelectorInteractor.selectedPoiZone()

    fun selectItem(item: MapItem) = selectedItem.accept(HotelMapView.SelectedItem.Item(item))

    fun unselectItem() = selectedItem.accept(HotelMapView.SelectedItem.None)

    /**
     * Without search params, only the city centre and the distance filter's target can appear.
     */
    private fun poisOf(hotel: Hotel, searchParams: SearchParams?): List<MapItem.Poi> {
        val points = mutableListOf<Pair<String, Coordinates>>()
        // The city centre is always added first, so it survives distinctBy when another point has
        // the same title.
        points += stringProvider.getString(R.string.hl_distance_target_city_center, hotel.city.name) to hotel.city.location
        // Only a point-of-interest destination adds a point; any other destination type adds
        // nothing.
        when (val destination = searchParams?.destinationData) {
            is DestinationData.Poi -> points += destination.poi.name to destination.poi.location
            else -> Unit
        }
        // Poi, Airport and SearchPoint targets each add one point; other targets or no filter
        // params add nothing.
        when (val target = filtersRepository.filters.distanceFilter.params?.distanceTarget) {
            is DistanceTarget.SingleLocation.Poi -> points += target.poi.name to target.location
            is DistanceTarget.SingleLocation.Airport -> points += target.poi.name to target.location
            is DistanceTarget.SingleLocation.SearchPoint -> points += target.name to target.location
            else -> Unit
        }
        // The unit system is read on every call, so a change takes effect at the next emission.
        val unitSystem = profilePreferences.unitSystem.get()
        // distinctBy keeps the first point of each title. A point at exactly the city's
        // coordinates takes the hotel's distanceToCenter; other points use a computed distance
        // truncated to whole metres. The sort is stable, so for centre 1200 m, search POI 400 m
        // and airport 15000 m the order is POI, centre, airport, and points with equal distances
        // keep their insertion order.
        return points
            .distinctBy { it.first }
            .map { (title, location) ->
                val meters = if (location == hotel.city.location) hotel.distanceToCenter
                else hotel.location.distanceTo(location).toInt()
                MapItem.Poi(
                    title = title,
                    location = location,
                    distanceMeters = meters,
                    distanceText = distanceFormatter.formatShortWithFirstKmScaledToMeters(meters, unitSystem),
                )
            }
            .sortedBy { it.distanceMeters }
    }

    private companion object {
        /**
         * The number of nearest points shown when showAllPois is false.
         */
        const val COLLAPSED_POIS_COUNT = 3
    }
}
