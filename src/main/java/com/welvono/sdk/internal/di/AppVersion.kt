package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the SDK's version name string.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppVersion
