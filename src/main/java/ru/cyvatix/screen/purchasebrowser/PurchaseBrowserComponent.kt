/*
 * Gives the purchase browser its presenter; the builder takes the app component and a fragment
 * module, and build returns the component.
 */
package ru.cyvatix.screen.purchasebrowser

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

interface PurchaseBrowserComponent {

    val browserPresenter: PurchaseBrowserPresenter

    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun fragmentModule(module: FragmentModule): Builder
        fun build(): PurchaseBrowserComponent
    }
}
