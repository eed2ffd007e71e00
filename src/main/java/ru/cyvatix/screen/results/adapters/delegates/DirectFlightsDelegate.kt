/*
 * Draws the direct flights tip, chosen for DirectFlightsViewModel items, on the shared tip card.
 * Texts and the button that calls onDirectFlightDatesClicked are applied once in
 * onCreateViewHolder; the listener call carries no item data, so one holder can serve any item of
 * this type.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.DirectFlightsViewModel

/** The direct dates tip; its button opens the calendar of dates with direct flights. */
class DirectFlightsDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<DirectFlightsViewModel, ResultItem, TipCardViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is DirectFlightsViewModel

    override fun onCreateViewHolder(parent: ViewGroup): TipCardViewHolder =
        TipCardViewHolder.create(parent).apply {
            setTexts(R.string.results2_direct_flights_title, R.string.results2_direct_flights_text)
            setButton(R.string.results2_action_show) { listener.onDirectFlightDatesClicked() }
        }

    /**
     * Empty because the card content never varies between items.
     */
    override fun onBindViewHolder(item: DirectFlightsViewModel, holder: TipCardViewHolder, payloads: MutableList<Any>) = Unit

    interface Listener {
        fun onDirectFlightDatesClicked()
    }
}
