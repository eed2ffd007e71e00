package ru.cyvatix.screen.flightinfo.di

import dagger.Subcomponent
import ru.cyvatix.screen.flightinfo.view.delegates.baggage.FlightBaggagePresenter

/** The baggage block of the flight info sheet: counts for all passengers of the search. */
@Subcomponent
interface FlightBaggageComponent {

    val presenter: FlightBaggagePresenter

    @Subcomponent.Factory
    interface Factory {
        fun create(): FlightBaggageComponent
    }
}
