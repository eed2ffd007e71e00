package ru.cyvatix.screen.flightinfo.di

import dagger.Module

/** The flight info graph needs no provider methods: every class there is built by constructor. */
@Module
object FlightInfoModule
