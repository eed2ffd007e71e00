package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the SharedPreferences file of the hotels search cache.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HotelPrefs
