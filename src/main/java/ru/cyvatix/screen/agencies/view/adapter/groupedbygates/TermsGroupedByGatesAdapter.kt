/*
 * Flattens the list items into rows: each gate becomes a header row followed by one row per offer,
 * each row keeping the gate's listIndex and the offer's place in its gate. Views are inflated by
 * row type and bound from the row's item. The switch and the buy buttons post events carrying
 * those positions on the bus instead of calling a listener.
 */
package ru.cyvatix.screen.agencies.view.adapter.groupedbygates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.cyvatix.BusProvider
import ru.cyvatix.base.R
import ru.cyvatix.ottoevents.ticket.AgencyItemClickedEvent
import ru.cyvatix.ottoevents.ticket.AgencyOnlyWithBaggageCheckedEvent
import ru.cyvatix.screen.agencies.model.AgencyListItem
import ru.cyvatix.utils.PriceUtil

/**
 * The agencies list: the baggage filter switch, then each gate followed by its offers. Taps are
 * posted on the event bus, where the agencies presenter listens.
 */
class TermsGroupedByGatesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** One row: a list item, with the gate's position and the offer's position in its gate. */
    private class Row(val item: AgencyListItem, val gateIndex: Int, val offerIndex: Int)

    /**
     * Empty until setItems; every bind and count reads from this list.
     */
    private var rows: List<Row> = emptyList()

    /** Gates are expanded into a header row and one row per offer. */
    fun setItems(items: List<AgencyListItem>) {
        /**
         * For example, a filter item and a gate with listIndex 3 and two offers give four rows:
         * (filter, -1, -1), (gate, 3, -1), (offer, 3, 0), (offer, 3, 1).
         */
        rows = items.flatMap { item ->
            when (item) {
                is AgencyListItem.GateViewModel ->
                    listOf(Row(item, item.listIndex, -1)) +
                        item.offerViewModels.mapIndexed { index, offer ->
                            Row(offer, item.listIndex, index)
                        }
                else -> listOf(Row(item, -1, -1))
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The when is exhaustive over the sealed class, so a new AgencyListItem subtype does not
     * compile here until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position].item) {
        is AgencyListItem.BaggageFilterModel -> TYPE_FILTER
        is AgencyListItem.GateViewModel -> TYPE_GATE
        is AgencyListItem.OfferViewModel -> TYPE_OFFER
    }

    /**
     * Any type other than filter and gate gets the offer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = when (viewType) {
            TYPE_FILTER -> R.layout.item_agency_baggage_filter
            TYPE_GATE -> R.layout.item_agency_gate
            else -> R.layout.item_agency_offer
        }
        // An anonymous holder is enough because binding looks views up by id on itemView each
        // time.
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val view = holder.itemView
        // bindFilter casts the view, so the filter layout's root must be a SwitchCompat.
        when (val item = row.item) {
            is AgencyListItem.BaggageFilterModel -> bindFilter(view as SwitchCompat, item)
            is AgencyListItem.GateViewModel -> bindGate(view, item)
            is AgencyListItem.OfferViewModel -> bindOffer(view, item, row)
        }
    }

    private fun bindFilter(view: SwitchCompat, item: AgencyListItem.BaggageFilterModel) {
        // The listener is cleared before isChecked is set, so restoring the state of a new or
        // recycled view posts no change event.
        view.setOnCheckedChangeListener(null)
        view.isChecked = item.isChecked
        view.setOnCheckedChangeListener { _, isChecked ->
            BusProvider.getInstance().post(AgencyOnlyWithBaggageCheckedEvent(isChecked))
        }
    }

    private fun bindGate(view: View, item: AgencyListItem.GateViewModel) {
        view.findViewById<TextView>(R.id.tvGateName).text = item.gateName
        view.findViewById<TextView>(R.id.tvGateBadges).apply {
            // Badges show as lowercased enum names with spaces for underscores, joined by " · ";
            // INSTANT_BOOKING, AIRLINE reads "instant booking · airline".
            text = item.badges.joinToString(" · ") { it.name.lowercase().replace('_', ' ') }
            isVisible = item.badges.isNotEmpty()
        }
        view.findViewById<View>(R.id.tvDowngradeWarning).isVisible = item.isDowngradeWarningRequired
    }

    private fun bindOffer(view: View, item: AgencyListItem.OfferViewModel, row: Row) {
        // The offer's gate is found by scanning the rows for the header with the same gateIndex,
        // the first match winning; with none, gate is null and the dimensions get no fixed size.
        val gate = rows.firstOrNull { it.item is AgencyListItem.GateViewModel && it.gateIndex == row.gateIndex }
            ?.item as AgencyListItem.GateViewModel?
        // each leg's terms under its title (outbound, return, or a multi-city flight), as the ticket tells them
        view.findViewById<LinearLayout>(R.id.baggageList).apply {
            // A recycled view still holds the previous offer's baggage rows, so they are cleared
            // before new ones are added.
            removeAllViews()
            item.baggageList.forEach { baggage ->
                val baggageView = LayoutInflater.from(context).inflate(R.layout.item_agency_offer_baggage, this, false) as BaggageView
                baggageView.findViewById<TextView>(R.id.tvBaggageTitle).apply {
                    text = baggage.title
                    // A null title, as on a one-way trip, hides the title view.
                    isVisible = baggage.title != null
                }
                baggageView.bindData(baggage.baggageDescription)
                // Fixed size applies only when the gate was found and asks for empty-dimension
                // placeholders.
                baggageView.showDimensionsFixedSize(gate?.showEmptyDimensionsPlaceholders == true)
                addView(baggageView)
            }
        }
        view.findViewById<Button>(R.id.btnBuyOffer).apply {
            // The price and passenger count are formatted by PriceUtil and put into the
            // agencies_buy_for text.
            text = context.getString(
                R.string.agencies_buy_for,
                PriceUtil.formatPriceWithCurrency(item.price, item.passengersCount)
            )
            setOnClickListener {
                // The event carries gateIndex, which is the gate's listIndex and not its adapter
                // position, and the offer's index within that gate.
                BusProvider.getInstance().post(
                    AgencyItemClickedEvent(item.gateKey, item.offerKey, row.gateIndex, row.offerIndex)
                )
            }
        }
    }

    private companion object {
        /**
         * View type ids; only their being distinct matters.
         */
        const val TYPE_FILTER = 0
        const val TYPE_GATE = 1
        const val TYPE_OFFER = 2
    }
}
