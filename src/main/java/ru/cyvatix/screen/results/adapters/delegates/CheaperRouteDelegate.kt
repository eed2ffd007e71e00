/*
 * Shows the cheaper route tip through the shared tip card whenever the adapter item is a
 * CheaperRouteViewModel. Everything on the card, including the click that calls
 * onCheaperRouteClicked, is set up once per holder, because none of it depends on the bound item.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.CheaperRouteViewModel

/** The cheaper route tip; its button offers a search of the cheaper route. */
class CheaperRouteDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<CheaperRouteViewModel, ResultItem, TipCardViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is CheaperRouteViewModel

    override fun onCreateViewHolder(parent: ViewGroup): TipCardViewHolder =
        TipCardViewHolder.create(parent).apply {
            setTexts(R.string.results2_cheaper_route_title, R.string.results2_cheaper_route_text)
            setButton(R.string.results2_action_show) { listener.onCheaperRouteClicked() }
        }

    /**
     * Binding is a no-op; a recycled holder keeps its fixed texts and button.
     */
    override fun onBindViewHolder(item: CheaperRouteViewModel, holder: TipCardViewHolder, payloads: MutableList<Any>) = Unit

    interface Listener {
        fun onCheaperRouteClicked()
    }
}
