package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the SharedPreferences file of the settings shared by all features (currency, country, language).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonPrefs
