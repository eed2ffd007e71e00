package com.welvono.sdk.feature.info.di

import javax.inject.Scope

/**
 * One instance per info graph: a binding with this scope is created once and shared by the info
 * screens that the graph injects.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class InfoScope
