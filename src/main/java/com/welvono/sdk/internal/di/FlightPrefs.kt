package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the SharedPreferences file of the flights search cache.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightPrefs
