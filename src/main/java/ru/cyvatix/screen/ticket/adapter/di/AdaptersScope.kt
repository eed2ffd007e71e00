package ru.cyvatix.screen.ticket.adapter.di

import javax.inject.Scope

/**
 * Scope of the ticket adapter components: their scoped bindings (data sources, the cached ticket)
 * live as long as the ticket screen that built the component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AdaptersScope
