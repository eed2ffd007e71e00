/*
 * Renders real ticket rows in the results list. The delegate takes TicketViewModel items, inflates
 * the ticket layout and passes its listener into each holder. On bind, the holder pushes the
 * ticket into the root view when that view is a TicketView, and installs a click handler that
 * sends the click to either the advert or the result callback. It also reports an advert showing
 * and gives the badge the shared placeholder animator only when the badge asks for a placeholder
 * animation.
 */
package ru.cyvatix.screen.results.adapters.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.search.results.baseitem.ResultItem
import cyvatix.flights.search.results.ticket.TicketView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.results.animation.resultsPlaceholderAnimator
import ru.cyvatix.screen.results.viewmodel.TicketViewModel

class TicketDelegate(val listener: Listener) :
    AbsListItemAdapterDelegate<TicketViewModel, ResultItem, TicketDelegate.ViewHolder>() {

    override fun isForViewType(item: ResultItem, items: MutableList<ResultItem>, position: Int): Boolean =
        item is TicketViewModel

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_result_ticket, parent, false),
            listener
        )
    }

    override fun onBindViewHolder(
        viewModel: TicketViewModel,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(viewModel)
    }

    interface Listener {
        fun onAdvertTicketClicked()
        fun onAdvertTicketShown()
        fun onResultTicketClicked(ticketSign: String, selectedTicketPosition: Int)
    }

    class ViewHolder(
        override val containerView: View,
        val listener: Listener
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(viewModel: TicketViewModel) {
            // This is a safe cast. If the root is not a TicketView, the data and animator calls
            // are skipped, but the click and advert callbacks still run.
            val ticketView = itemView as? TicketView
            ticketView?.setData(viewModel.ticket)

            // A new listener is created on every bind so that it captures the current viewModel.
            // Without this, a recycled holder would report the previous ticket.
            itemView.setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    if (viewModel.ticket.isAdvert) {
                        listener.onAdvertTicketClicked()
                    } else {
                        // adapterPosition is read when the click happens, not when the row is
                        // bound, so it reflects later moves in the list. If the holder is no
                        // longer attached, it can be RecyclerView.NO_POSITION (-1).
                        listener.onResultTicketClicked(viewModel.ticket.ticketSign, adapterPosition)
                    }
                }
            })

            // This runs on every bind, so an advert that is scrolled back into view is reported as
            // shown again.
            if (viewModel.ticket.isAdvert) listener.onAdvertTicketShown()

            // A null badgeModel, or one with the flag false, passes null and clears any animator
            // left from an earlier binding.
            ticketView?.setBadgeAnimator(
                if (viewModel.ticket.badgeModel?.showPlaceholderAnimation == true) resultsPlaceholderAnimator
                else null
            )
        }
    }
}
