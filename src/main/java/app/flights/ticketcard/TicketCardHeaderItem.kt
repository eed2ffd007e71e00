/*
 * Describes the header row of a ticket card, which holds the agent, price and baggage details. Any
 * two header items match as the same item. The content check and the payload then decide the
 * outcome field by field, and the payload is a Boolean that leaves out the baggage switch state.
 */
package app.flights.ticketcard

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.Agent
import com.welvono.sdk.internal.ui.base.Item

internal data class TicketCardHeaderItem(
    val agent: Agent,
    val agents: List<Agent>,
    val price: String,
    val priceDescription: String,
    val withBaggage: Boolean,
    @DrawableRes
    val baggageIcon: Int,
    val baggageInfoText: String,
    val baggagePriceDiff: String,
    val baggageSwitchChecked: Boolean,
    val switchVisible: Boolean,
    val proposalId: String,
    val forScreenShot: Boolean,
    val rawPrice: Double,
) : Item {
    override val viewType: Int = layoutRes

    /**
     * Type alone decides identity, so two headers for different agents or proposals still count as
     * the same item.
     */
    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        return newItem is TicketCardHeaderItem
    }

    /**
     * agent, proposalId and rawPrice are left out, so headers that differ only in those fields
     * compare as unchanged in content.
     */
    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is TicketCardHeaderItem) return false
        return agents == newItem.agents &&
                price == newItem.price &&
                priceDescription == newItem.priceDescription &&
                withBaggage == newItem.withBaggage &&
                baggageIcon == newItem.baggageIcon &&
                baggageInfoText == newItem.baggageInfoText &&
                baggagePriceDiff == newItem.baggagePriceDiff &&
                baggageSwitchChecked == newItem.baggageSwitchChecked &&
                switchVisible == newItem.switchVisible &&
                forScreenShot == newItem.forScreenShot
    }

    // The payload ignores the baggage switch state so that toggling it is not treated as a content change
    override fun <T : Item> getChangePayload(newItem: T): Any {
        // Returns a Boolean rather than a diff object. It is false for a non-header, and otherwise
        // true only when every compared field matches. For example, headers that differ only in
        // baggageSwitchChecked give true, while a different price gives false.
        return if (newItem !is TicketCardHeaderItem) false
        else agents == newItem.agents &&
            price == newItem.price &&
            priceDescription == newItem.priceDescription &&
            withBaggage == newItem.withBaggage &&
            baggageIcon == newItem.baggageIcon &&
            baggageInfoText == newItem.baggageInfoText &&
            baggagePriceDiff == newItem.baggagePriceDiff &&
            switchVisible == newItem.switchVisible &&
            forScreenShot == newItem.forScreenShot
    }

    companion object {
        @LayoutRes
        private val layoutRes: Int = R.layout.ta_item_ticket_card_header
    }
}
