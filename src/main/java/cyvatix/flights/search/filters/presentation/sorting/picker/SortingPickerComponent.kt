/*
 * The fragment builds this graph from the app component, injects itself into it and takes its
 * presenter from it.
 */
package cyvatix.flights.search.filters.presentation.sorting.picker

import ru.cyvatix.di.AppComponent

interface SortingPickerComponent {

    fun inject(sortingPickerFragment: SortingPickerFragment)

    val presenter: SortingPickerContract.Presenter

    interface Factory {
        fun create(appComponent: AppComponent): SortingPickerComponent
    }
}
