/*
 * Exposes the agencies picker presenter; its Factory builds the component from the app component.
 */
package cyvatix.flights.search.filters.presentation.agencies.picker

import ru.cyvatix.di.AppComponent

interface AgencyFiltersPickerComponent {

    val presenter: AgencyFiltersPickerContract.Presenter

    interface Factory {
        fun create(appComponent: AppComponent): AgencyFiltersPickerComponent
    }
}
