package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the String that holds the base URL the SDK's backend Retrofit points at.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrlQualifier
