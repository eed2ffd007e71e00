/*
 * Dagger component for the flight info screen. Its factory binds the flight, trip class and
 * nullable baggage info as instances. It takes AppComponent and Dependencies as component
 * dependencies. It exposes the presenter and a factory for the baggage subcomponent. Callers build
 * it through init, which supplies AppComponent.get() themselves.
 */
package ru.cyvatix.screen.flightinfo.di

import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.core.search.`object`.BaggageInfo
import ru.cyvatix.core.search.`object`.Flight
import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.flightinfo.FlightInfoPresenter
import ru.cyvatix.screen.ticket.data.dataprovider.TicketDataProvider

@Component(
    dependencies = [AppComponent::class, FlightInfoComponent.Dependencies::class],
    modules = [FlightInfoModule::class, FlightBaggageModule::class],
)
@FlightInfoScope
interface FlightInfoComponent {

    val presenter: FlightInfoPresenter

    @Component.Factory
    interface Factory {
        /**
         * Only the flight, trip class and baggage info are bound as instances. The two trailing
         * parameters feed provisions from those components into the graph.
         */
        fun create(
            @BindsInstance flight: Flight,
            @BindsInstance tripClass: String,
            @BindsInstance baggageInfo: BaggageInfo?,
            appComponent: AppComponent,
            dependencies: Dependencies,
        ): FlightInfoComponent
    }

    /**
     * Supplies the TicketDataProvider that this graph cannot get from AppComponent or its modules.
     */
    interface Dependencies {
        fun ticketDataProvider(): TicketDataProvider
    }

    fun flightBaggageComponentFactory(): FlightBaggageComponent.Factory

    companion object {
        fun init(
            flight: Flight,
            tripClass: String,
            baggageInfo: BaggageInfo?,
            dependencies: Dependencies,
        ): FlightInfoComponent {
            // DaggerFlightInfoComponent is the class Dagger generates for this interface.
            return DaggerFlightInfoComponent.factory()
                .create(
                    flight,
                    tripClass,
                    baggageInfo,
                    AppComponent.get(),
                    dependencies
                )
        }
    }
}
