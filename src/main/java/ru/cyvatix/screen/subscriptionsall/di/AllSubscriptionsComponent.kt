/*
 * Contract of the subscriptions list component: its builder takes AppComponent and FragmentModule,
 * and the built component exposes the list presenter.
 */
package ru.cyvatix.screen.subscriptionsall.di

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.subscriptionsall.view.AllSubscriptionsPresenter

interface AllSubscriptionsComponent {

    val allSubscriptionsPresenter: AllSubscriptionsPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): AllSubscriptionsComponent
    }
}
