/*
 * Renders the ticket price row of the ticket list: the price, a plural passenger label, and an
 * agency button whose label, enabled state and expand icon depend on the item's flags. When the
 * adapter sends the AnimatePrice payload, the holder only plays a bounce on the price text and
 * does not rebind. Taps on the agency button go through MonkeySafeClickListener to
 * Listener.onPriceClicked, which is registered once per holder.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.util.getString
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import kotlinx.android.extensions.LayoutContainer
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketPriceInfoItem
import ru.cyvatix.screen.ticket.presentation.animation.EaseInInterpolator
import ru.cyvatix.screen.ticket.presentation.animation.EaseOutBoundInterpolator

class TicketPriceInfoDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<TicketPriceInfoItem, TicketItem, TicketPriceInfoDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_ticket_price, parent, false)
        return ViewHolder(view)
    }

    override fun isForViewType(item: TicketItem, items: List<TicketItem>, position: Int): Boolean =
        item is TicketPriceInfoItem

    override fun onBindViewHolder(
        item: TicketPriceInfoItem,
        viewHolder: ViewHolder,
        payloads: List<Any>
    ) {
        // An update carrying AnimatePrice skips bind, so the views keep their last bound values.
        // An empty payload list or any other payload triggers a full bind.
        if (payloads.contains(TicketPriceInfoItem.Payload.AnimatePrice)) viewHolder.animatePrice()
        else viewHolder.bind(item)
    }

    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        private val resources: Resources = itemView.resources

        /**
         * Registered once in init rather than in bind, so a recycled holder never stacks
         * listeners. Being an inner class gives the holder access to the delegate's listener.
         */
        init {
            containerView.findViewById<LinearLayout>(R.id.agencyButton)
                .setOnClickListener(object : MonkeySafeClickListener() {
                    override fun onSafeClick(v: View) {
                        listener.onPriceClicked()
                    }
                })
        }

        fun bind(item: TicketPriceInfoItem) {
            // A null priceString shows the dash symbol instead of empty text.
            containerView.findViewById<TextView>(R.id.priceTextView).text =
                item.priceString ?: itemView.getString(R.string.symbol_dash)

            // passengersCount both picks the plural form and fills the number in the text.
            containerView.findViewById<TextView>(R.id.passengersView).text = resources.getQuantityString(
                R.plurals.ticket_details_price_label,
                item.passengersCount,
                item.passengersCount
            )

            // The button is clickable only for an actual item with more than one offer.
            containerView.findViewById<LinearLayout>(R.id.agencyButton).isEnabled =
                !item.isSingleOffer && item.isActual

            // The order of the branches matters: an item that disappeared from results and is also
            // outdated shows the disappeared label.
            containerView.findViewById<TextView>(R.id.agencyTextView).text = when {
                item.disappearedFromResults -> resources.getString(R.string.favorites_label_ticket_disappear)
                !item.isActual -> resources.getString(R.string.favorites_label_price_outdated)
                else -> resources.getString(R.string.settings_price_display_at_agency, item.agency).capitalize()
            }

            // This condition is the exact negation of the enabled condition above, so the expand
            // icon shows exactly when the button is clickable.
            containerView.findViewById<ImageView>(R.id.expandButton).visibility =
                if (item.isSingleOffer || !item.isActual) View.GONE
                else View.VISIBLE
            // Without an offer the whole button is hidden, whatever the flags above say.
            containerView.findViewById<LinearLayout>(R.id.agencyButton)
                .visibility = if (item.hasOffer.not()) View.GONE else View.VISIBLE
        }

        /**
         * Lifts the price by the delta dimension and drops it back to rest. For a 10 px delta,
         * translationY goes from 0 to -10 over 300 ms, then back to 0 over 700 ms.
         */
        fun animatePrice() {
            val priceTextView = containerView.findViewById<TextView>(R.id.priceTextView)
            val deltaPx = priceTextView.resources.getDimensionPixelSize(R.dimen.ticket_price_change_animation_delta)
            val animationDown = ObjectAnimator.ofFloat(
                containerView.findViewById<TextView>(R.id.priceTextView), "translationY", -deltaPx.toFloat()
            )
                .setDuration(300)

            animationDown.interpolator = EaseInInterpolator()

            val animationUp = ObjectAnimator.ofFloat(
                containerView.findViewById<TextView>(R.id.priceTextView),
                "translationY",
                0F
            )
                .setDuration(700)
            animationUp.interpolator = EaseOutBoundInterpolator()

            val animationSet = AnimatorSet()
            // Played in sequence, so the return starts only after the lift ends, for 1000 ms in
            // total.
            animationSet.playSequentially(animationDown, animationUp)
            animationSet.start()
        }

    }

    /**
     * Implemented by the screen to react to agency button taps.
     */
    interface Listener {
        fun onPriceClicked()
    }
}
