/*
 * Shows the ticket screen as one list of mixed rows, handing each TicketItem to the delegate
 * registered for its type. The init block registers thirteen delegates, most of them sharing one
 * listener for user actions, and then starts from an empty list. setItems compares the old and new
 * lists with TicketDiffUtilCallback before swapping them, so only changed rows are rebound.
 */
package ru.cyvatix.screen.ticket.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import cyvatix.flights.ads.mediabanner.MediaBannerWebPageLoader
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketBaggageUpsellDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketBuyDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketCharterDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketDowngradedGateOfferDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketDowngradedGateWarningDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketMediaBannerDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketPriceInfoDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketSegmentFlightDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketSegmentLayoverDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketSegmentScheduleDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketSegmentTitleDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketUpsaleDelegate
import ru.cyvatix.screen.ticket.presentation.adapter.delegate.TicketVisaWarningDelegate

class TicketAdapter(
    listener: TicketListener,
    mediaBannerWebPageLoader: MediaBannerWebPageLoader
) : ListDelegationAdapter<List<TicketItem>>() {

    /**
     * AdapterDelegatesManager gives view types in registration order and uses the first delegate
     * whose type check accepts the item. Reordering these calls changes the view type numbers and
     * which delegate wins if two accept the same item.
     */
    init {
        delegatesManager.apply {
            addDelegate(TicketMediaBannerDelegate(listener, mediaBannerWebPageLoader))
            addDelegate(TicketPriceInfoDelegate(listener))
            addDelegate(TicketBuyDelegate(listener))
            addDelegate(TicketBaggageUpsellDelegate(listener))
            addDelegate(TicketDowngradedGateOfferDelegate(listener))
            addDelegate(TicketDowngradedGateWarningDelegate())
            addDelegate(TicketUpsaleDelegate(listener))
            addDelegate(TicketCharterDelegate(listener))
            addDelegate(TicketVisaWarningDelegate(listener))
            addDelegate(TicketSegmentTitleDelegate())
            addDelegate(TicketSegmentScheduleDelegate(listener))
            addDelegate(TicketSegmentFlightDelegate(listener))
            addDelegate(TicketSegmentLayoverDelegate())
        }

        // Starts with an empty list, so the first real setItems is diffed against zero rows and
        // every row is inserted.
        items = emptyList()
    }

    override fun setItems(items: List<TicketItem>?) {
        // A null list on either side counts as empty, so passing null removes every row. With move
        // detection off, a reordered row shows up as a removal plus an insertion.
        val diffResult = DiffUtil.calculateDiff(TicketDiffUtilCallback(this.items.orEmpty(), items.orEmpty()), false)
        // The new list has to be in place before dispatch, because the notifications make
        // RecyclerView read rows by their new positions.
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }
}
