package com.welvono.sdk.internal.di

import javax.inject.Scope

/**
 * Scope of the hotels component: it lives as long as the SDK process.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HotelsScope
