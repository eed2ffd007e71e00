package com.welvono.sdk.internal.di

import javax.inject.Qualifier

/**
 * Marks the flow of the current locale code (for example "en"), as the SDK's requests and
 * formatters read it.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LocaleQualifier
