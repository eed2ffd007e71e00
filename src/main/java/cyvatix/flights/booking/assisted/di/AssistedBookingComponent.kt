/*
 * Builds the Dagger graph for the assisted booking flow. It takes its parent bindings from
 * AppComponent and its own bindings from AssistedBookingModule. By extending the Dependencies
 * interfaces of the flow's screens, one instance of this component can serve as the dependency
 * source for each of those screen components. The factory must receive the flow's init params, and
 * the activity is then injected from the resulting graph.
 */
package cyvatix.flights.booking.assisted.di

import cyvatix.flights.booking.assisted.AssistedBookingActivity
import cyvatix.flights.booking.assisted.additionalbaggage.AdditionalBaggageComponent
import cyvatix.flights.booking.assisted.booking.di.BookingComponent
import cyvatix.flights.booking.assisted.domain.model.AssistedBookingInitParams
import cyvatix.flights.booking.assisted.fareselector.di.FareSelectorComponent
import cyvatix.flights.booking.assisted.insurance.di.InsurancesComponent
import cyvatix.flights.booking.assisted.orderdetails.di.OrderDetailsComponent
import cyvatix.flights.booking.assisted.passengerform.di.PassengerFormComponent
import cyvatix.flights.booking.assisted.payment.di.PaymentComponent
import cyvatix.flights.booking.assisted.pricechange.di.TicketPriceIncreasedDependencies
import cyvatix.flights.booking.assisted.services.di.ServicesComponent
import cyvatix.flights.booking.assisted.success.di.PaymentSuccessComponent
import cyvatix.flights.booking.assisted.success.view.AssistedPaymentSuccessfulComponent
import cyvatix.flights.booking.assisted.ticket.di.TicketComponent
import dagger.BindsInstance
import dagger.Component
import ru.cyvatix.di.AppComponent

/**
 * Bindings marked with this scope live as one instance per built component, so the flow's screens
 * share them.
 */
@AssistedBookingScope
@Component(
    modules = [AssistedBookingModule::class],
    dependencies = [AppComponent::class]
)
/**
 * Each accessor declared in these interfaces must be resolvable from this graph, or Dagger fails
 * at build time.
 */
interface AssistedBookingComponent :
    AdditionalBaggageComponent.Dependencies,
    PassengerFormComponent.Dependencies,
    BookingComponent.Dependencies,
    FareSelectorComponent.Dependencies,
    InsurancesComponent.Dependencies,
    ServicesComponent.Dependencies,
    PaymentComponent.Dependencies,
    PaymentSuccessComponent.Dependencies,
    AssistedPaymentSuccessfulComponent.Dependencies,
    OrderDetailsComponent.Dependencies,
    TicketComponent.Dependencies,
    TicketPriceIncreasedDependencies {

    @Component.Factory
    interface Factory {
        /**
         * The init params become injectable directly, so any provider can read them. AppComponent
         * is a component dependency, and only what it exposes is visible here.
         */
        fun create(
            @BindsInstance assistedBookingInitParams: AssistedBookingInitParams,
            appComponent: AppComponent,
        ): AssistedBookingComponent
    }

    /**
     * This has to be called on the activity before it uses its injected members.
     */
    fun inject(assistedBookingActivity: AssistedBookingActivity)
}
