/*
 * Dagger component for the search form, created by Factory.create from a
 * SearchFormFeatureDependencies instance. It hands out the form's presenter, the guests and
 * destination picker components, and a builder for the dates picker subcomponent, which still
 * needs its type module.
 */
package com.calbelor.ui.screen.searchform.nested

import com.calbelor.ui.screen.searchform.nested.calendar.DatesPickerComponent
import com.calbelor.ui.screen.searchform.nested.destination.DestinationPickerComponent
import com.calbelor.ui.screen.searchform.nested.guests.GuestsPickerComponent
import dagger.Component

@Component(dependencies = [SearchFormFeatureDependencies::class])
interface SearchFormFeatureComponent {

    fun presenter(): SearchFormPresenter

    fun guestsPickerComponent(): GuestsPickerComponent

    fun destinationPickerComponent(): DestinationPickerComponent

    fun datesPickerComponentBuilder(): DatesPickerComponent.Builder

    @Component.Factory
    interface Factory {
        fun create(dependencies: SearchFormFeatureDependencies): SearchFormFeatureComponent
    }
}
