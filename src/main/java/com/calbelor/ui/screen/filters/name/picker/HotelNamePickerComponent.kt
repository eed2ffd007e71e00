/*
 * Dagger component that builds the hotel name picker presenter from the
 * HotelNamePickerDependencies instance given to its factory.
 */
package com.calbelor.ui.screen.filters.name.picker

import dagger.Component

@Component(dependencies = [HotelNamePickerDependencies::class])
interface HotelNamePickerComponent {

    fun presenter(): HotelNamePickerPresenter

    @Component.Factory
    interface Factory {
        fun create(dependencies: HotelNamePickerDependencies): HotelNamePickerComponent
    }
}
