/*
 * Binds the direct flights tip row: a fixed tip text, a button whose clicks go to the Listener,
 * and a ticket count taken from DirectFlightsTipViewModel.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.onSafeClick
import cyvatix.flights.search.results.baseitem.ResultItem

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_result_direct_flights_tip.*

import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.DirectFlightsTipViewModel

class DirectFlightsTipDelegate(val listener: Listener) :
    AbsListItemAdapterDelegate<DirectFlightsTipViewModel, ResultItem, DirectFlightsTipDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
        ViewHolder(
            view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_result_direct_flights_tip, parent, false)
        )

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is DirectFlightsTipViewModel

    override fun onBindViewHolder(item: DirectFlightsTipViewModel, holder: ViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    /**
     * Inner, so the click handler can reach the delegate's listener; containerView gives the
     * synthetic view references such as btnTip a root in which to look them up.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view), LayoutContainer {

        override val containerView: View = itemView

        /**
         * The click handler and the tip text do not depend on the item, so they are set once per
         * holder, and bind only refreshes the count: ticketsCount 12 shows "12".
         */
        init {
            btnTip.onSafeClick { listener.onDirectFlightsTipClicked() }
            tvTipText.text = itemView.resources.getString(R.string.results_label_direct_flights_tip)
        }

        fun bind(viewModel: DirectFlightsTipViewModel) {
            ticketsCount.text = viewModel.ticketsCount.toString()
        }
    }

    interface Listener {
        fun onDirectFlightsTipClicked()
    }
}
