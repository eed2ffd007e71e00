package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the Retrofit of the hotels graph, which the hotels API services are created from.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiQualifier
