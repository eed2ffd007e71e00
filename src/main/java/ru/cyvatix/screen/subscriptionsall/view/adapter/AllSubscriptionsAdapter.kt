/*
 * Shows the subscription rows with two view types: the outdated header object, and one shared row
 * layout used for tickets, directions and flexible subscriptions. Each bind function fills the
 * title and dates for its kind, calls bindCommon for price, actuality and status, and sends clicks
 * to that kind's listener with the bound item. A new items list redraws everything through
 * notifyDataSetChanged, with no diffing.
 */
package ru.cyvatix.screen.subscriptionsall.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.base.R
import ru.cyvatix.screen.subscriptions.view.PriceDiffTextView
import ru.cyvatix.screen.subscriptionsall.model.SubscriptionStatus
import ru.cyvatix.screen.subscriptionsall.model.items.AllSubscriptionsListItem
import ru.cyvatix.screen.subscriptionsall.model.items.OutdatedHeaderItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionFlexibleListItem
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsDirection
import ru.cyvatix.screen.subscriptionsall.model.items.SubscriptionsTicket

/**
 * The subscriptions list: ticket, direction and flexible-dates rows, and the outdated header.
 */
class AllSubscriptionsAdapter(
    private val ticketsListener: TicketsSubscriptionsClickListener,
    private val directionsListener: DirectionsSubscriptionsClickLictener,
    private val flexibleListener: FlexibleSubscriptionsClickListener,
    private val removeOutdatedListener: RemoveOutdatedClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TicketsSubscriptionsClickListener {
        fun onTicketClicked(ticket: SubscriptionsTicket)
        fun onTicketRemoveClicked(ticket: SubscriptionsTicket)
        fun onTicketUpdateClicked(ticket: SubscriptionsTicket)
    }

    interface DirectionsSubscriptionsClickLictener {
        fun onDirectionClicked(direction: SubscriptionsDirection)
        fun onDirectionRemoveClicked(direction: SubscriptionsDirection)
        fun onDirectionUpdateClicked(direction: SubscriptionsDirection)
        fun onDirectionSettingsClicked(direction: SubscriptionsDirection)
    }

    interface FlexibleSubscriptionsClickListener {
        fun onFlexibleClicked(flexibleListItem: SubscriptionFlexibleListItem)
        fun onFlexibleRemoveClicked(flexibleListItem: SubscriptionFlexibleListItem)
        fun onFlexibleUpdateClicked(flexibleListItem: SubscriptionFlexibleListItem)
    }

    /**
     * Takes no item, as the header row has none to pass.
     */
    interface RemoveOutdatedClickListener {
        fun onRemoveOutdatedClicked()
    }

    var items: List<AllSubscriptionsListItem> = emptyList()
        set(value) {
            field = value
            // Every assignment rebinds all rows, including ones whose only change is a status from
            // an event.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    /**
     * The header is matched by equality with the singleton; every other item gets the shared
     * subscription layout, which onBindViewHolder then casts to.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] == OutdatedHeaderItem) TYPE_HEADER else TYPE_SUBSCRIPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            // The header holder keeps no fields, so its button is looked up on each bind.
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_subscriptions_outdated_header, parent, false)) {}
        } else {
            SubscriptionViewHolder(inflater.inflate(R.layout.item_subscription, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The three subscription kinds are matched by class; the else branch is where the header
        // row binds its remove-outdated button.
        when (val item = items[position]) {
            is SubscriptionsTicket -> (holder as SubscriptionViewHolder).bindTicket(item)
            is SubscriptionsDirection -> (holder as SubscriptionViewHolder).bindDirection(item)
            is SubscriptionFlexibleListItem -> (holder as SubscriptionViewHolder).bindFlexible(item)
            else -> holder.itemView.findViewById<View>(R.id.btnRemoveOutdated)
                .setOnClickListener { removeOutdatedListener.onRemoveOutdatedClicked() }
        }
    }

    /**
     * Inner so the bind functions can reach the adapter's listeners; its views are looked up once
     * per holder, not on every bind.
     */
    private inner class SubscriptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tvSubscriptionTitle)
        val dates: TextView = view.findViewById(R.id.tvSubscriptionDates)
        val price: AppCompatTextView = view.findViewById(R.id.tvSubscriptionPrice)
        val priceUnknown: AppCompatTextView = view.findViewById(R.id.tvSubscriptionPriceUnknown)
        val priceDiff: PriceDiffTextView = view.findViewById(R.id.tvSubscriptionPriceDiff)
        val progress: View = view.findViewById(R.id.pbSubscriptionUpdating)
        val update: View = view.findViewById(R.id.btnSubscriptionUpdate)
        val remove: View = view.findViewById(R.id.btnSubscriptionRemove)
        val settings: View = view.findViewById(R.id.btnSubscriptionSettings)

        fun bindTicket(item: SubscriptionsTicket) {
            val params = item.ticketDbModel.searchParams
            // Segments are joined in order: two segments A to B and B to A give "A → B – B → A".
            title.text = params.segments.joinToString(" – ") { "${it.origin} → ${it.destination}" }
            // Segments without a date are left out of the dates line.
            SubscriptionsViewUtils.setupDates(dates, params.segments.mapNotNull { it.date }, params.passengers.passengersCount)
            bindCommon(item.isActual, item.status, item.ticketDbModel.price, item.ticketDbModel.priceDelta, params.passengers.passengersCount)
            // Hidden explicitly because the same holder may last have shown a direction with the
            // button visible.
            settings.isVisible = false
            // Listeners are set again on every bind and capture this item, so a recycled row
            // reports the item it now shows.
            itemView.setOnClickListener { ticketsListener.onTicketClicked(item) }
            update.setOnClickListener { ticketsListener.onTicketUpdateClicked(item) }
            remove.setOnClickListener { ticketsListener.onTicketRemoveClicked(item) }
        }

        fun bindDirection(item: SubscriptionsDirection) {
            val params = item.directionDbModel.parsedSearchParams
            title.text = params.segments.joinToString(" – ") { "${it.origin} → ${it.destination}" }
            // Any positive flexibility passes FLEXIBLE_DAYS, so a flexibility of 1 or 7 both pass
            // 3; zero passes 0.
            SubscriptionsViewUtils.setupDates(
                dates, params.segments.mapNotNull { it.date }, params.passengers.passengersCount,
                if (item.directionDbModel.flexibility > 0) FLEXIBLE_DAYS else 0
            )
            // Directions pass their minPrice where tickets pass price.
            bindCommon(item.isActual, item.status, item.directionDbModel.minPrice, item.directionDbModel.priceDelta, params.passengers.passengersCount)
            // Settings appear only on actual directions; the other kinds hide the button.
            settings.isVisible = item.isActual
            itemView.setOnClickListener { directionsListener.onDirectionClicked(item) }
            update.setOnClickListener { directionsListener.onDirectionUpdateClicked(item) }
            remove.setOnClickListener { directionsListener.onDirectionRemoveClicked(item) }
            settings.setOnClickListener { directionsListener.onDirectionSettingsClicked(item) }
        }

        fun bindFlexible(item: SubscriptionFlexibleListItem) {
            title.text = item.segments.joinToString(" – ") { "${it.originName} → ${it.destinationName}" }
            SubscriptionsViewUtils.setupDatesFlex(dates, item.flexibleDbModel)
            // Flexible rows pass a delta of 0 and a count of one passenger.
            bindCommon(item.isActual, item.status, item.flexibleDbModel.price, 0, 1)
            settings.isVisible = false
            itemView.setOnClickListener { flexibleListener.onFlexibleClicked(item) }
            update.setOnClickListener { flexibleListener.onFlexibleUpdateClicked(item) }
            remove.setOnClickListener { flexibleListener.onFlexibleRemoveClicked(item) }
        }

        private fun bindCommon(isActual: Boolean, status: SubscriptionStatus, priceValue: Long, delta: Long, passengers: Int) {
            SubscriptionsViewUtils.setupActuality(listOf(title, dates, price), isActual)
            SubscriptionsViewUtils.setupPrice(price, priceUnknown, priceDiff, priceValue, delta, passengers, progress, status)
            // Update shows only on actual rows in Normal status, so it hides while a row is
            // Updating or Removing and on every outdated row.
            update.isVisible = isActual && status == SubscriptionStatus.Normal
            // Remove stays enabled during Updating and is disabled only while Removing, which also
            // blocks a second tap on the same row.
            remove.isEnabled = status != SubscriptionStatus.Removing
        }
    }

    /**
     * View type ids, and the flexible days count passed to setupDates.
     */
    private companion object {
        const val TYPE_SUBSCRIPTION = 0
        const val TYPE_HEADER = 1
        const val FLEXIBLE_DAYS = 3
    }
}
