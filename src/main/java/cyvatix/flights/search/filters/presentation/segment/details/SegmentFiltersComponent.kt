/*
 * Exposes the segment filters presenter; its Builder takes the app component and a fragment
 * module, each call returning the builder, before build creates the component.
 */
package cyvatix.flights.search.filters.presentation.segment.details

import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.FragmentModule

interface SegmentFiltersComponent {

    val presenter: SegmentFiltersContract.Presenter

    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        fun fragmentModule(fragmentModule: FragmentModule): Builder
        fun build(): SegmentFiltersComponent
    }
}
