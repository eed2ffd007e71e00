/*
 * Declares the injection entry points for the flights fragments, dialogs and alarm receiver, and a
 * builder that takes SdkDependencies. It also exposes one shared component that is created lazily
 * the first time instance is read. Callers read instance and pass themselves to the matching
 * inject overload.
 */
package com.welvono.sdk.flights.di

import com.welvono.sdk.flights.ui.fragments.BuyTicketFragment
import com.welvono.sdk.flights.ui.fragments.CalendarFragment
import com.welvono.sdk.flights.ui.fragments.FilterAgentsFragment
import com.welvono.sdk.flights.ui.fragments.FilterAirlinesFragment
import com.welvono.sdk.flights.ui.fragments.FilterAirportsFragment
import com.welvono.sdk.flights.ui.fragments.FilterSortFragment
import com.welvono.sdk.flights.ui.fragments.FilterTransferAirportsFragment
import com.welvono.sdk.flights.ui.fragments.FiltersFragment
import com.welvono.sdk.flights.ui.fragments.FlightsFavoritesFragment
import com.welvono.sdk.flights.ui.fragments.PassengersFragment
import com.welvono.sdk.flights.ui.fragments.PriceChartDialogFragment
import com.welvono.sdk.flights.ui.fragments.SearchAirportsFragment
import com.welvono.sdk.flights.ui.fragments.SearchResultsFragment
import com.welvono.sdk.flights.ui.fragments.SearchTicketsFragment
import com.welvono.sdk.flights.ui.fragments.SellersFragment
import com.welvono.sdk.flights.ui.fragments.ShareDialog
import com.welvono.sdk.flights.ui.fragments.TicketCardFragment
import com.welvono.sdk.flights.ui.utils.AlarmBroadcastReceiver
import com.welvono.sdk.internal.di.SdkDependencies
import com.welvono.sdk.internal.di.SdkScope

import kotlin.LazyThreadSafetyMode

@SdkScope
internal interface FlightsComponent {

    /**
     * There is one overload for each concrete class, chosen by the static type of the argument, so
     * a new screen needs its own method here.
     */
    fun inject(fragment: SearchTicketsFragment)
    fun inject(fragment: SearchResultsFragment)
    fun inject(fragment: FlightsFavoritesFragment)
    fun inject(fragment: TicketCardFragment)
    fun inject(fragment: BuyTicketFragment)
    fun inject(fragment: SearchAirportsFragment)
    fun inject(fragment: PassengersFragment)
    fun inject(fragment: FiltersFragment)
    fun inject(fragment: CalendarFragment)
    fun inject(fragment: FilterSortFragment)
    fun inject(fragment: FilterAirlinesFragment)
    fun inject(fragment: FilterAirportsFragment)
    fun inject(fragment: FilterAgentsFragment)
    fun inject(fragment: SellersFragment)
    fun inject(dialog: ShareDialog)
    fun inject(dialog: PriceChartDialogFragment)
    fun inject(fragment: FilterTransferAirportsFragment)
    fun inject(receiver: AlarmBroadcastReceiver)

    /**
     * setDependencies returns the builder, so it can be chained straight into build.
     */
    interface Builder {
        fun setDependencies(dependencies: SdkDependencies): Builder
        fun build(): FlightsComponent
    }

    companion object {
        /**
         * PUBLICATION mode lets several threads run FlightsComponentInitializer at once on the
         * first access. All threads then see the first stored result, so creating the component
         * must tolerate running more than once.
         */
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.PUBLICATION) { FlightsComponentInitializer() }

        /**
         * After the first read, every read returns the same stored component.
         */
        val instance: FlightsComponent
            get() = lazyInstance.value
    }
}
