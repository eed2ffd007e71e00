/*
 * Declares the confirmation subcomponent's presenter and router. BookingConfirmInitialData enters
 * only through BookingConfirmModule, which the builder must be given before build().
 */
package com.calbelor.ui.screen.hotel.confirmation

import com.calbelor.ui.screen.hotel.HotelScreenRouter
import dagger.Module
import dagger.Provides
import dagger.Subcomponent

/**
 * The booking confirmation screen's graph, nested in the hotel component.
 */
@Subcomponent(modules = [BookingConfirmComponent.BookingConfirmModule::class])
interface BookingConfirmComponent {

    fun presenter(): BookingConfirmPresenter

    fun router(): HotelScreenRouter

    @Subcomponent.Builder
    interface Builder {
        fun bookingConfirmModule(bookingConfirmModule: BookingConfirmModule): Builder
        fun build(): BookingConfirmComponent
    }

    /**
     * Returns the one BookingConfirmInitialData passed in, so everything in this subcomponent
     * reads the same offer.
     */
    @Module
    class BookingConfirmModule(private val initialData: BookingConfirmInitialData) {

        @Provides
        fun provideBookingConfirmData(): BookingConfirmInitialData = initialData
    }
}
