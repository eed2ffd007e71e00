/*
 * Gives the filters screen its presenter and an inject entry that takes a FiltersFragment. The
 * nested Factory creates one from CyvatixDependencies and a FragmentModule.
 */
package cyvatix.flights.search.filters.di.internal

import cyvatix.flights.search.filters.presentation.FiltersContract
import cyvatix.flights.search.filters.presentation.FiltersFragment
import ru.cyvatix.dependencies.CyvatixDependencies
import ru.cyvatix.di.FragmentModule

interface TicketFiltersComponent {

    fun inject(fragment: FiltersFragment)

    val presenter: FiltersContract.Presenter

    interface Factory {
        fun create(dependencies: CyvatixDependencies, fragmentModule: FragmentModule): TicketFiltersComponent
    }
}
