package ru.cyvatix.screen.flightinfo.di

import dagger.Module

/** Declares the baggage subcomponent of the flight info graph. */
@Module(subcomponents = [FlightBaggageComponent::class])
object FlightBaggageModule
