/*
 * Exposes the aircraft picker presenter; its Factory builds the component from the app component.
 */
package cyvatix.flights.search.filters.presentation.aircrafts.picker

import ru.cyvatix.di.AppComponent

interface AircraftFiltersPickerComponent {

    val presenter: AircraftFiltersPickerContract.Presenter

    interface Factory {
        fun create(appComponent: AppComponent): AircraftFiltersPickerComponent
    }
}
