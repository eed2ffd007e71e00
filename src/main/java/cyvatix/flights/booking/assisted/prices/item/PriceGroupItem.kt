/*
 * Groupie item that shows a price summary. Each bind builds a fresh nested adapter with the total
 * price first. When the total has more than one part, a row for each part follows. Reassigning
 * prices calls notifyChanged, which leads to a rebind that rebuilds the nested list.
 */
package cyvatix.flights.booking.assisted.prices.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.getString
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.prices.model.PricesDataModel
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_price_group.*
import kotlin.properties.Delegates

class PriceGroupItem(
    prices: PricesDataModel
) : Item(1856835860973L) {

    /**
     * The callback runs on every assignment, even when the new model equals the old one, so each
     * set marks the item changed.
     */
    var prices: PricesDataModel by Delegates.observable(prices) { _, _, _ -> notifyChanged() }

    override fun getLayout(): Int = R.layout.item_assisted_booking_price_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val recyclerView: RecyclerView = viewHolder.recyclerView
        val groupAdapter = GroupAdapter<GroupieViewHolder>()

        groupAdapter.add(TotalPriceItem(prices.totalPrice))

        // Insurance, additional services and baggage prices are optional: a null price becomes a
        // null entry, and filterNotNull removes it. For example, tickets plus insurance gives two
        // entries and shows the breakdown, while tickets alone gives one and hides it.
        val items = listOf(
            PriceItemModel(
                recyclerView.getString(R.string.assisted_booking_tickets_price_label),
                prices.totalTicketsPrice
            ),
            prices.totalInsurancesPrice?.let {
                PriceItemModel(
                    recyclerView.getString(R.string.assisted_booking_insurance_title),
                    it
                )
            },
            prices.totalAdditionalServicesPrice?.let {
                PriceItemModel(
                    recyclerView.getString(R.string.assisted_booking_additional_services_label),
                    it
                )
            },
            prices.totalAdditionalBaggagePrice?.let {
                PriceItemModel(
                    recyclerView.getString(R.string.assisted_booking_additional_baggage),
                    it
                )
            }
        ).filterNotNull()

        // The breakdown is shown only when the total consists of more than one part
        if (items.size > 1) {
            groupAdapter.addAll(items.map { PriceItem(it) })
        }

        recyclerView.adapter = groupAdapter
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder =
        super.createViewHolder(itemView).apply {
            // The decoration is added once, when the holder is created, because bind runs again on
            // every rebind and adding it there would stack the offsets.
            recyclerView.addItemDecoration(
                OffsetsItemDecoration(
                    recyclerView.resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)
                )
            )
        }

    companion object
}
