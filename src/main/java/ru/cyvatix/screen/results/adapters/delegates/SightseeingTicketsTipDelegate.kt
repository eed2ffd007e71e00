/*
 * Shows a tip row for sightseeing tickets in the results list. The delegate takes
 * SightseeingTicketsTipViewModel items and inflates the direct-flights tip layout, then puts the
 * sightseeing text into it. ViewHolder is an inner class so it can reach the delegate's listener.
 * Its click handler and fixed text are set once when the holder is created, and bind updates only
 * the ticket count.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.results.baseitem.ResultItem
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.viewmodel.SightseeingTicketsTipViewModel

class SightseeingTicketsTipDelegate(
    val listener: Listener
) : AbsListItemAdapterDelegate<SightseeingTicketsTipViewModel, ResultItem, SightseeingTicketsTipDelegate.ViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int) =
        item is SightseeingTicketsTipViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_result_direct_flights_tip, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        item: SightseeingTicketsTipViewModel,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.bind(item)
    }

    /**
     * This is implemented by the screen that owns the adapter and is invoked when the tip button
     * is clicked.
     */
    interface Listener {
        fun onSightseeingTicketsTipClicked()
    }

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * The init block runs once per created holder and not on reuse, so the click handler and
         * fixed text are not set again on each bind.
         */
        init {
            val btnTip = containerView.findViewById<LinearLayout>(R.id.btnTip)
            // The click is delivered through MonkeySafeClickListener's onSafeClick instead of a
            // plain onClick.
            btnTip.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    listener.onSightseeingTicketsTipClicked()
                }
            })

            val tvTipText = containerView.findViewById<TextView>(R.id.tvTipText)
            // This replaces whatever text the shared tip layout declares with the sightseeing tip
            // string.
            tvTipText.text = itemView.resources.getString(R.string.results_label_sightseeing_tickets_tip)
        }

        fun bind(viewModel: SightseeingTicketsTipViewModel) {
            containerView.findViewById<TextView>(R.id.ticketsCount).text = viewModel.ticketsCount.toString()
        }
    }
}
