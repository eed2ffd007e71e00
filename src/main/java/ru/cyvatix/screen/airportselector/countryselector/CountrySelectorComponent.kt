package ru.cyvatix.screen.airportselector.countryselector

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

interface CountrySelectorComponent {

    val countrySelectorPresenter: CountrySelectorPresenter

    interface Builder {
        fun appComponent(component: AppComponent): Builder
        fun fragmentModule(module: FragmentModule): Builder
        fun build(): CountrySelectorComponent
    }
}
