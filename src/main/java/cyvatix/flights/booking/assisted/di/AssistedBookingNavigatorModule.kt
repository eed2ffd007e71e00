package cyvatix.flights.booking.assisted.di

import dagger.Module

/**
 * Navigation of the flow. AppRouter, AuthRouter and PaymentSuccessNavigator come from
 * AppComponent and each screen's router is built by its own component, so this module declares no
 * bindings of its own.
 */
@Module
object AssistedBookingNavigatorModule
