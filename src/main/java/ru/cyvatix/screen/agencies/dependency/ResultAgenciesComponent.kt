/*
 * Dagger component that supplies an AgenciesPresenter for the agencies screen opened from search
 * results. It combines ResultAgenciesModule and FragmentModule, and takes every other binding from
 * AppComponent.
 */
package ru.cyvatix.screen.agencies.dependency

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.di.FragmentScope
import ru.cyvatix.screen.agencies.presenter.AgenciesPresenter

@Component(modules = arrayOf(ResultAgenciesModule::class, FragmentModule::class), dependencies = arrayOf(AppComponent::class))
@FragmentScope
internal interface ResultAgenciesComponent {

    val agenciesPresenter: AgenciesPresenter

    /**
     * The AppComponent dependency has no default, so appComponent() must be called before build().
     */
    @Component.Builder
    interface Builder {
        fun fragmentModule(fragmentModule: FragmentModule): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): ResultAgenciesComponent
    }
}
