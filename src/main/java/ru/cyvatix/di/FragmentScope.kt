package ru.cyvatix.di

import javax.inject.Scope

/**
 * Scope of the small components that live as long as one screen fragment.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
