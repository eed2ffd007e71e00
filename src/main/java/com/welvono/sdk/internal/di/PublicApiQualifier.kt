package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the Retrofit built from the RetrofitBuilderQualifier builder, which the public API
 * services (calendar prices, flight details) are created from.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PublicApiQualifier
