package ru.cyvatix.screen.flightinfo.di

import javax.inject.Scope

/**
 * Scope of one flight info screen: its scoped bindings are shared by the screen and the baggage
 * block inside it, and live as long as the component built for that flight.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightInfoScope
