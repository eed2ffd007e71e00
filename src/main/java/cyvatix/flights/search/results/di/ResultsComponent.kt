/*
 * Exposes the results screen's ViewModelProvider.Factory; the nested Factory builds a component
 * from the screen's dependencies and its initial params.
 */
package cyvatix.flights.search.results.di

import androidx.lifecycle.ViewModelProvider
import cyvatix.flights.search.results.ui.ResultsV2InitialParams

interface ResultsComponent {

    val viewModelFactory: ViewModelProvider.Factory

    interface Factory {
        fun create(dependencies: ResultsDependencies, initialParams: ResultsV2InitialParams): ResultsComponent
    }
}
