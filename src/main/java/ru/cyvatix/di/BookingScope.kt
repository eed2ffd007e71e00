package ru.cyvatix.di

import javax.inject.Scope

/**
 * Scope of the assisted booking clients: one instance while a booking flow lives.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BookingScope
