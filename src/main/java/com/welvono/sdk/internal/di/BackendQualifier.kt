package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the Retrofit built from the plain (unqualified) builder, which the flights backend
 * services are created from.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BackendQualifier
