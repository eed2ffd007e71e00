/*
 * Describes a component that provides CalendarPickerPresenter, and a builder that takes
 * AppComponent and FragmentModule before build().
 */
package ru.cyvatix.screen.calendar.dependency

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.calendar.presenter.CalendarPickerPresenter

interface CalendarPickerComponent {

    val calendarPickerPresenter: CalendarPickerPresenter

    interface Builder {
        fun appComponent(appComponentParam: AppComponent): Builder
        fun fragmentModule(fragmentModuleParam: FragmentModule): Builder
        fun build(): CalendarPickerComponent
    }
}
