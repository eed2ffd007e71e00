package cyvatix.flights.booking.assisted.passengerform.di

import dagger.Module

/**
 * Every binding of the passenger form comes from constructor injection and the component's
 * dependencies, so the module declares none of its own.
 */
@Module
abstract class PassengerFormModule
