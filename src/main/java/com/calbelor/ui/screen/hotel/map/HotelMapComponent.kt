package com.calbelor.ui.screen.hotel.map

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.map.poi.PoiScoresComponent
import com.calbelor.ui.screen.map.poizone.selector.PoiZoneSelectorInteractor

/**
 * The graph of the hotel map, a part of the hotel screen's (DaggerHotelComponent builds it).
 */
interface HotelMapComponent {

    fun router(): HotelScreenRouter

    fun poiZoneSelectorInteractor(): PoiZoneSelectorInteractor

    fun initialData(): InitialData

    fun poiScoresComponentBuilder(): PoiScoresComponent.Builder

    fun presenter(): HotelMapPresenter

    interface Builder {
        fun initialDataModule(initialDataModule: InitialDataModule): Builder
        fun build(): HotelMapComponent
    }

    /**
     * How the map was opened: [showAllPois] shows every point of interest near the hotel, not
     * only the nearest ones.
     */
    data class InitialData(val showAllPois: Boolean)

    class InitialDataModule(private val initialData: InitialData) {
        fun initialData(): InitialData = initialData
    }
}
