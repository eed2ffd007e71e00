package com.calbelor.utils.di

import javax.inject.Scope

/**
 * Scope of the objects that live as long as one screen's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerScreen
