/*
 * Shows the notice as a tip card in the results list, with the card's button hidden and only the
 * title filled. A tap on the card hands the model to the listener, which opens the full notice.
 */
package cyvatix.flights.search.informer.presentation

import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.results.baseitem.ResultItem
import ru.cyvatix.screen.results.adapters.delegates.TipCardViewHolder

/** The emergency informer card: the notice's title; a tap opens the full notice. */
class EmergencyInformerDelegate(private val listener: Listener) :
    AbsListItemAdapterDelegate<EmergencyInformerItem, ResultItem, TipCardViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is EmergencyInformerItem

    override fun onCreateViewHolder(parent: ViewGroup): TipCardViewHolder =
        TipCardViewHolder.create(parent).apply { hideButton() }

    override fun onBindViewHolder(item: EmergencyInformerItem, holder: TipCardViewHolder, payloads: MutableList<Any>) {
        // The title is parsed as HTML in compact mode, so markup in it renders rather than showing
        // as tags.
        holder.title.text = HtmlCompat.fromHtml(item.model.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Clears the body so a reused card shows no text from the card it held before; the full
        // message is shown only in the details sheet.
        holder.text.text = ""
        // The click is set again on every bind, so a reused card reports its current item's model.
        holder.itemView.onSafeClick { listener.onEmergencyInformerClicked(item.model) }
    }

    interface Listener {
        fun onEmergencyInformerClicked(model: EmergencyInformerModel)
    }
}
