package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the Retrofit.Builder that passes bodies through unconverted, apart from the Gson one.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RetrofitBuilderQualifier
