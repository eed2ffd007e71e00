/*
 * A fragment-level graph exposing the airport selector presenter, built from the app component,
 * the fragment module and the services display flag.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.dependency

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule
import ru.cyvatix.screen.airportselector.autocompleteairport.presenter.SelectAirportPresenter

interface SelectAirportComponent {

    val selectAirportPresenter: SelectAirportPresenter

    interface Factory {
        fun create(appComponent: AppComponent, module: FragmentModule, shouldDisplayServices: Boolean): SelectAirportComponent
    }
}
