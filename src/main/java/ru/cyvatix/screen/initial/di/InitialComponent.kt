/*
 * Declares the graph that injects InitialFragment; its Factory creates it from an AppComponent.
 */
package ru.cyvatix.screen.initial.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.screen.initial.InitialFragment

interface InitialComponent {

    fun inject(fragment: InitialFragment)

    interface Factory {
        fun create(appComponent: AppComponent): InitialComponent
    }
}
