package com.welvono.sdk.internal.di

import javax.inject.Scope

/**
 * Scope of the hotels graph's shared objects: one instance per hotels component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiProvider
