/*
 * Contract of the confirmation sheet's component: its builder takes AppComponent and
 * FragmentModule, and the built component hands out the presenter.
 */
package ru.cyvatix.screen.subcriptionoptions.confirmation

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

interface SubscriptionConfirmationComponent {

    fun getPresenter(): SubscriptionConfirmationPresenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): SubscriptionConfirmationComponent
    }
}
