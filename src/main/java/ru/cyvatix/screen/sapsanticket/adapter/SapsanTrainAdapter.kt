package ru.cyvatix.screen.sapsanticket.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.cyvatix.screen.sapsanticket.adapter.delegate.SapsanItineraryDelegate
import ru.cyvatix.screen.sapsanticket.adapter.delegate.SapsanTicketVariantDelegate
import ru.cyvatix.screen.sapsanticket.model.SapsanItem

/**
 * Rows of the Sapsan train screen: the itinerary block and one row per ticket variant; a variant
 * click goes to the listener.
 */
class SapsanTrainAdapter(
    listener: SapsanTicketVariantDelegate.SapsanVariantsListener
) : ListDelegationAdapter<List<SapsanItem>>() {

    init {
        delegatesManager.apply {
            addDelegate(SapsanItineraryDelegate())
            addDelegate(SapsanTicketVariantDelegate(listener))
        }
        items = emptyList()
    }

    /**
     * Replaces all rows; the list is small, so every row is redrawn.
     */
    fun setData(items: List<SapsanItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
