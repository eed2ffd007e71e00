/*
 * Renders the Sapsan train item on the shared tip card: the title is fixed per holder, while the
 * text and the button are refreshed on each bind because both depend on the item's price and
 * ticket sign.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.SapsanViewModel

/** The Sapsan train card; a tap opens its tickets. */
class SapsanTrainDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<SapsanViewModel, ResultItem, TipCardViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is SapsanViewModel

    override fun onCreateViewHolder(parent: ViewGroup): TipCardViewHolder =
        TipCardViewHolder.create(parent).apply { title.setText(R.string.results2_sapsan_title) }

    override fun onBindViewHolder(item: SapsanViewModel, holder: TipCardViewHolder, payloads: MutableList<Any>) {
        holder.text.text = item.price.toString()
        holder.setButton(R.string.results2_action_show) {
            // Read at tap time, so it follows later moves; it is RecyclerView.NO_POSITION if the
            // holder has lost its adapter position.
            listener.onSapsanTicketClicked(item.ticketSign, holder.bindingAdapterPosition)
        }
    }

    interface Listener {
        fun onSapsanTicketClicked(ticketSign: String, position: Int)
    }
}
