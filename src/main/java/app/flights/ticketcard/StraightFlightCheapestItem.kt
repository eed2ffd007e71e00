package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

/**
 * Cheapest-flight row keyed by id; the generated data-class equals also covers id,
 * which the diff content check leaves out.
 */
data class StraightFlightCheapestItem(
    val id: String,
    val price: String,
    val pricePerPerson: String,
    val icons: List<String>,
    val carriers: List<String>,
    private val transferCount: Int,
    val showPricePerPerson: Boolean,
    val exceptionMessage: String?
) : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightCheapestItem) return false
        // Every shown field is compared, so a change to any of them rebinds the row.
        return price == newItem.price &&
            showPricePerPerson == newItem.showPricePerPerson &&
            icons == newItem.icons &&
            carriers == newItem.carriers &&
            transferCount == newItem.transferCount &&
            pricePerPerson == newItem.pricePerPerson &&
            exceptionMessage == newItem.exceptionMessage
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is StraightFlightCheapestItem) return false
        return id == newItem.id
    }

    companion object {
        private val layoutRes = R.layout.ta_item_straight_flight_cheapest
    }
}
