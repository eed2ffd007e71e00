/*
 * Exposes what one hotel screen reads from its graph: the screen-level objects and one builder for
 * each nested screen. A graph is made through Factory.create, which takes the screen's start data,
 * the router to outside screens and the app-wide dependencies.
 */
package com.calbelor.ui.screen.hotel.di

import com.calbelor.core.hotel.HotelExternalRouter
import com.calbelor.core.hotel.HotelScreenInitialData
import com.calbelor.ui.screen.hotel.HotelScreenRouter
import com.calbelor.ui.screen.hotel.browser.BrowserComponent
import com.calbelor.ui.screen.hotel.confirmation.BookingConfirmComponent
import com.calbelor.ui.screen.hotel.main.HotelScreenPresenter
import com.calbelor.ui.screen.hotel.main.sharing.SharingDelegate
import com.calbelor.ui.screen.hotel.map.HotelMapComponent
import com.calbelor.ui.screen.hotel.offers.OffersComponent
import com.calbelor.ui.screen.hotel.repo.HotelOffersRepository
import com.calbelor.ui.screen.hotel.reviews.ReviewsComponent

/**
 * The graph of one hotel screen (generated implementation: DaggerHotelComponent). The hotel
 * screen reads its presenter and router here; the router builds the nested screens' graphs
 * from the builders.
 */
interface HotelComponent {

    fun initialData(): HotelScreenInitialData

    fun hotelScreenRouter(): HotelScreenRouter

    fun hotelPresenter(): HotelScreenPresenter

    fun hotelOffersRepository(): HotelOffersRepository

    /**
     * Each builder method hands out a builder, not a built graph. Whoever calls it assembles the
     * nested graph from that builder.
     */
    fun offersComponentBuilder(): OffersComponent.Builder

    fun reviewsComponentBuilder(): ReviewsComponent.Builder

    fun browserComponentBuilder(): BrowserComponent.Builder

    fun bookingConfirmComponentBuilder(): BookingConfirmComponent.Builder

    fun mapComponentBuilder(): HotelMapComponent.Builder

    fun sharingDelegate(): SharingDelegate

    interface Factory {
        /**
         * All three arguments are required. HotelFeatureDependencies carries the app-wide objects,
         * while initialData and externalRouter are passed in separately for each screen.
         */
        fun create(
            initialData: HotelScreenInitialData,
            externalRouter: HotelExternalRouter,
            hotelFeatureDependencies: HotelFeatureDependencies
        ): HotelComponent
    }
}
