package cyvatix.flights.booking.assisted.passengerform.di

import javax.inject.Qualifier

/**
 * The index of the passenger the form edits, in the booking's passenger list.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Index
