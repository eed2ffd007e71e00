/*
 * Renders the cheaper dates tip on the shared tip card for adapter items that are
 * CheaperDatesViewModel. The title, text and button are fixed when the holder is created, and the
 * click only notifies the listener without any item data, so binding has nothing to update.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.CheaperDatesViewModel

/** The cheaper dates tip; its button opens the nearest dates offers. */
class CheaperDatesDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<CheaperDatesViewModel, ResultItem, TipCardViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is CheaperDatesViewModel

    override fun onCreateViewHolder(parent: ViewGroup): TipCardViewHolder =
        TipCardViewHolder.create(parent).apply {
            setTexts(R.string.results2_cheaper_dates_title, R.string.results2_cheaper_dates_text)
            setButton(R.string.results2_action_show) { listener.onCheaperDatesClicked() }
        }

    /**
     * Nothing to bind: every holder already shows the same fixed content.
     */
    override fun onBindViewHolder(item: CheaperDatesViewModel, holder: TipCardViewHolder, payloads: MutableList<Any>) = Unit

    interface Listener {
        fun onCheaperDatesClicked()
    }
}
