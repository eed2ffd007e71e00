/*
 * Shows the filters screen list in a RecyclerView, with one adapter delegate for each kind of
 * filter row. The owner passes a single Callback that implements every delegate listener, and each
 * delegate that reports user actions gets that same object. New item lists are diffed against the
 * current one so rows change with item-level notifications.
 */
package cyvatix.flights.search.filters.presentation

import androidx.recyclerview.widget.DiffUtil
import cyvatix.flights.search.filters.presentation.agencies.AgenciesFilterDelegate
import cyvatix.flights.search.filters.presentation.aircrafts.AircraftsFilterDelegate
import cyvatix.flights.search.filters.presentation.airlines.AirlinesFilterDelegate
import cyvatix.flights.search.filters.presentation.airports.AirportsFilterDelegate
import cyvatix.flights.search.filters.presentation.arrivaltime.ArrivalTimeFilterDelegate
import cyvatix.flights.search.filters.presentation.common.CheckedFilterDelegate
import cyvatix.flights.search.filters.presentation.common.FiltersNoteDelegate
import cyvatix.flights.search.filters.presentation.common.FiltersSectionDividerDelegate
import cyvatix.flights.search.filters.presentation.common.FiltersSectionHeaderDelegate
import cyvatix.flights.search.filters.presentation.departuretime.DepartureTimeFilterDelegate
import cyvatix.flights.search.filters.presentation.departuretime.DepartureTimeFilterView
import cyvatix.flights.search.filters.presentation.duration.DurationFilterDelegate
import cyvatix.flights.search.filters.presentation.overnight.OvernightFilterDelegate
import cyvatix.flights.search.filters.presentation.popular.PopularFiltersDelegate
import cyvatix.flights.search.filters.presentation.prevfilters.ApplyPrevFiltersDelegate
import cyvatix.flights.search.filters.presentation.price.PriceFilterDelegate
import cyvatix.flights.search.filters.presentation.sameairports.SameAirportsFiltersDelegate
import cyvatix.flights.search.filters.presentation.segment.SegmentFiltersDelegate
import cyvatix.flights.search.filters.presentation.sightseeing.SightseeingLayoverFilterDelegate
import cyvatix.flights.search.filters.presentation.sorting.SortingPickerItemDelegate
import cyvatix.flights.search.filters.presentation.stopoverdelay.StopOversDelayFilterDelegate
import cyvatix.flights.search.filters.presentation.stopoversize.StopOversCountFilterDelegate
import cyvatix.flights.search.filters.presentation.visastopover.VisaStopoverFilterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class FiltersListAdapter(callback: Callback) : ListDelegationAdapter<List<FiltersListItem>>() {

    /**
     * Combines the listener types of the delegates that report clicks or selections, so one
     * implementor can serve every interactive row.
     */
    interface Callback :
        ApplyPrevFiltersDelegate.Callback,
        AgenciesFilterDelegate.Callback,
        AirlinesFilterDelegate.Callback,
        AirportsFilterDelegate.Callback,
        SegmentFiltersDelegate.Callback,
        SortingPickerItemDelegate.Callback,
        DepartureTimeFilterView.Listener,
        AircraftsFilterDelegate.Callback,
        SightseeingLayoverFilterDelegate.Callback

    init {
        // The delegates manager picks the first registered delegate that accepts an item, so order
        // matters if two delegates can accept the same item type. Delegates without a callback
        // only display state.
        delegatesManager.run {
            addDelegate(ApplyPrevFiltersDelegate(callback))
            addDelegate(FiltersSectionDividerDelegate())
            addDelegate(FiltersSectionHeaderDelegate())
            addDelegate(FiltersNoteDelegate())
            addDelegate(CheckedFilterDelegate())
            addDelegate(PopularFiltersDelegate())
            addDelegate(StopOversCountFilterDelegate())
            addDelegate(StopOversDelayFilterDelegate())
            addDelegate(OvernightFilterDelegate())
            addDelegate(PriceFilterDelegate())
            addDelegate(DurationFilterDelegate())
            addDelegate(SameAirportsFiltersDelegate())
            addDelegate(DepartureTimeFilterDelegate(callback))
            addDelegate(ArrivalTimeFilterDelegate())
            addDelegate(AgenciesFilterDelegate(callback))
            addDelegate(AirlinesFilterDelegate(callback))
            addDelegate(AirportsFilterDelegate(callback))
            addDelegate(SegmentFiltersDelegate(callback))
            addDelegate(SortingPickerItemDelegate(callback))
            addDelegate(AircraftsFilterDelegate(callback))
            addDelegate(SightseeingLayoverFilterDelegate(callback))
            addDelegate(VisaStopoverFilterDelegate())
        }
        // Gives the adapter a non-null starting list, so the first setItems diff reports every row
        // as an insertion.
        items = emptyList()
    }

    override fun setItems(items: List<FiltersListItem>?) {
        // The diff must be computed before the list is replaced, because it compares the current
        // items with the new ones. A null list on either side counts as empty. Passing false for
        // move detection means moved rows show up as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(FiltersDiffCallback(this.items.orEmpty(), items.orEmpty()), false)
        super.setItems(items)
        // Dispatched after the new list is stored, so the notifications apply to the data the
        // adapter now holds.
        diffResult.dispatchUpdatesTo(this)
    }
}
