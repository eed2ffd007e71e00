package com.welvono.sdk.internal.di

import javax.inject.Scope

/**
 * One instance per SDK graph: a binding with this scope is created once and shared by everything
 * the graph injects.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SdkScope
