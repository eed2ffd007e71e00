package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the SharedPreferences file of the favourite hotels.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FavoriteHotelPrefs
