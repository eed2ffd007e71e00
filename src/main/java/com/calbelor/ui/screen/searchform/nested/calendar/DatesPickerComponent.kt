/*
 * Dagger subcomponent for the dates picker. Its builder must get a DatesPickerModule carrying the
 * picker type before build(), and the presenter it returns receives that type.
 */
package com.calbelor.ui.screen.searchform.nested.calendar

import dagger.Module
import dagger.Provides
import dagger.Subcomponent

@Subcomponent(modules = [DatesPickerComponent.DatesPickerModule::class])
interface DatesPickerComponent {

    fun presenter(): DatesPickerPresenter

    @Subcomponent.Builder
    interface Builder {
        fun typeModule(module: DatesPickerModule): Builder
        fun build(): DatesPickerComponent
    }

    /**
     * Which date the picker picks: check-in, check-out or both.
     */
    @Module
    class DatesPickerModule(private val type: DatesPickerType) {

        @Provides
        fun provideType(): DatesPickerType = type
    }
}
