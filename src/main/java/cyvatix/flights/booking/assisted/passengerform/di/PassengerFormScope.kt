package cyvatix.flights.booking.assisted.passengerform.di

import javax.inject.Scope

/**
 * One passenger form screen: its presenter and interactor live as long as its component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PassengerFormScope
