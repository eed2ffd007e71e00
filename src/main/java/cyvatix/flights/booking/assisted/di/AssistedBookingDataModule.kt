package cyvatix.flights.booking.assisted.di

import dagger.Module

/**
 * The data layer of the flow. The API comes from AppComponent and the repository is provided by
 * AssistedBookingModule; the in-memory repositories of the flow (booking params, init data,
 * baggage, services, insurances) are built by their injectable constructors, so this module
 * declares no bindings of its own.
 */
@Module
object AssistedBookingDataModule
