/*
 * A Dagger component that builds CountrySelectorPresenter from what AppComponent exposes plus
 * FragmentModule. Both must be passed to the Builder before build(); the fragment uses the
 * generated DaggerCountrySelectorComponent.
 */
package ru.cyvatix.screen.airportselector.countryselector

import dagger.Component
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

@Component(modules = arrayOf(FragmentModule::class), dependencies = arrayOf(AppComponent::class))
interface CountrySelectorComponent {

    val countrySelectorPresenter: CountrySelectorPresenter

    @Component.Builder
    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun fragmentModule(module: FragmentModule): Builder
        fun build(): CountrySelectorComponent
    }
}
