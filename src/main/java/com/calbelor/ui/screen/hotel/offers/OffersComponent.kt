/*
 * Declares the Dagger subgraph that supplies the offers presenter and the hotel router. Its
 * builder takes an OffersConfirmModule, which provides the OffersConfirmInitialData the presenter
 * receives.
 */
package com.calbelor.ui.screen.hotel.offers

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

/**
 * The offers screen's graph, nested in the hotel component.
 */
@Subcomponent(modules = [OffersComponent.OffersConfirmModule::class])
interface OffersComponent {

    fun presenter(): OffersPresenter

    fun router(): HotelScreenRouter

    @Subcomponent.Builder
    interface Builder {
        fun offersConfirmModule(offersConfirmModule: OffersConfirmModule): Builder
        fun build(): OffersComponent
    }

    /**
     * Keeps the instance passed to the builder and returns that same object on every request.
     */
    @Module
    class OffersConfirmModule(private val initialData: OffersConfirmInitialData) {

        @Provides
        fun provideBookingConfirmData(): OffersConfirmInitialData = initialData
    }
}
