/*
 * Dagger component that supplies an AgenciesPresenter for the agencies screen opened from
 * favourites. It mirrors ResultAgenciesComponent but uses SubscriptionsAgenciesModule, so the same
 * presenter type gets a subscription-backed interactor.
 */
package ru.cyvatix.screen.agencies.dependency

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.di.FragmentScope
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter

@Component(modules = arrayOf(SubscriptionsAgenciesModule::class, FragmentModule::class), dependencies = arrayOf(AppComponent::class))
@FragmentScope
internal interface SubscriptionsAgenciesComponent {

    val agenciesPresenter: AgenciesPresenter

    /**
     * As in the results component, appComponent() has no default and must be set before build().
     */
    @Component.Builder
    interface Builder {

        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): SubscriptionsAgenciesComponent
    }
}
