package cyvatix.flights.booking.assisted.di

import javax.inject.Scope

/**
 * One instance per assisted booking flow: bindings with this scope live as long as the
 * AssistedBookingComponent of the booking activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AssistedBookingScope
