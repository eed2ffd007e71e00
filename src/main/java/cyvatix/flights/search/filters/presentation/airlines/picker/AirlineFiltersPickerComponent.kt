/*
 * Exposes the airlines picker presenter; its Factory builds the component from the app component.
 */
package cyvatix.flights.search.filters.presentation.airlines.picker

import ru.cyvatix.di.AppComponent

interface AirlineFiltersPickerComponent {

    val presenter: AirlineFiltersPickerContract.Presenter

    interface Factory {
        fun create(appComponent: AppComponent): AirlineFiltersPickerComponent
    }
}
