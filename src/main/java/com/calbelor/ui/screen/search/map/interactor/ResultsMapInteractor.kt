/*
 * Builds the results map's model by combining the filtered, sorted hotels with the picked hotel's
 * id, so a new model is emitted whenever either one changes. selectItem and unselectItem only
 * write that id, and the model stream carries it to the view. The POI zone is passed straight
 * through from the zone selector.
 */
package com.calbelor.ui.screen.search.map.interactor

import com.calbelor.api.model.PoiZone
import com.calbelor.core.filters.FiltersRepository
import com.calbelor.core.search.priceformatter.PriceFormatter
import com.calbelor.sdk.model.GodHotel
import com.calbelor.sdk.model.SearchParams
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel
import com.calbelor.ui.screen.search.map.ResultsMapModel.ViewModel.MapItem
import com.ixdelia.maps.model.LatLng
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * The results map's model: the filtered hotels as markers (with their lowest price in the
 * search's currency when they have offers), the hotels that stand apart from any cluster, and the
 * hotel the user picked; and the searched POI zone.
 */
class ResultsMapInteractor(
    private val filtersRepository: FiltersRepository,
    private val searchParams: SearchParams,
    private val clusterer: ResultsClusterer,
    private val priceFormatter: PriceFormatter,
    private val poiZoneSelectorInteractor: PoiZoneSelectorInteractor
) {

    /** The picked hotel's id; empty when none is picked. */
    private val selectedHotelId = BehaviorRelay.createDefault(NO_SELECTION)

    fun viewModel(): Observable<ViewModel.FullModel> =
        Observables.combineLatest(filtersRepository.filteredAndSortedHotelsStream, selectedHotelId) { hotels, selectedId ->
            val items = hotels.map(::toMapItem)
            // Hotels without a minimum-price offer get no label and become dots. For example,
            // three hotels with offers and two without give three in withPrice, two in
            // withoutPrice, and priceFilterAvailable true.
            val (withPrice, withoutPrice) = items.partition { it.priceLabel != null }
            // unclusteredItems keeps only the priced hotels that are alone in their clustering
            // cell, while generalView takes every hotel. If the picked hotel is filtered out,
            // selectedItem becomes null.
            ViewModel.FullModel(
                priceFilterAvailable = withPrice.isNotEmpty(),
                generalView = items.map { it.position },
                hotelsWithPrice = withPrice,
                hotelsWithoutPrice = withoutPrice,
                unclusteredItems = clusterer.cluster(withPrice).filter { it.size == 1 }.flatMap { it.items },
                selectedItem = items.firstOrNull { it.hotel.hotel.id == selectedId }
            )
        }

    fun poiZone(): Observable<PoiZone> = poiZoneSelectorInteractor.selectedPoiZone()

    fun selectItem(item: MapItem) = selectedHotelId.accept(item.hotel.hotel.id)

    fun unselectItem() = selectedHotelId.accept(NO_SELECTION)

    private fun toMapItem(hotel: GodHotel): MapItem = MapItem(
        hotel = hotel,
        position = LatLng(hotel.hotel.location.lat, hotel.hotel.location.lon),
        priceLabel = hotel.minPriceOffer?.let { priceFormatter.format(it.price, searchParams.additionalData.currency) }
    )

    private companion object {
        // This starting value of the relay lets combineLatest emit before anything is picked.
        const val NO_SELECTION = -1
    }
}
