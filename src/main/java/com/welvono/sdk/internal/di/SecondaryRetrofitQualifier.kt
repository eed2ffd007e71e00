package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the second Retrofit.Builder, the one the public-API services (calendar prices, ticket
 * schedule) are built from.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SecondaryRetrofitQualifier
