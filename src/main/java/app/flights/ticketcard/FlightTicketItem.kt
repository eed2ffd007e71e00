/*
 * Represents one flight ticket row with a badge, icon strings, seats text, departure info and
 * optional arrival info. Rows match by id. Content compares the departure prices, the per-person
 * flag and the badge, and a change payload marks which of the flag and the badge differ.
 */
package app.flights.ticketcard

import android.os.Bundle
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.BadgeInfo
import com.welvono.sdk.internal.domain.flights.FlightInfo
import com.welvono.sdk.internal.ui.base.Item

internal data class FlightTicketItem(
    val id: String,
    val badge: BadgeInfo?,
    val icons: List<String>,
    val seatsAvailable: String,
    val depart: FlightInfo,
    val arrive: FlightInfo?,
) : Item {

    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is FlightTicketItem) return false

        // Icons, seats and arrival are not compared, so changes to them alone leave the row
        // unchanged.
        return depart.showPricePerPerson == newItem.depart.showPricePerPerson &&
            depart.price == newItem.depart.price &&
            depart.pricePerPerson == newItem.depart.pricePerPerson &&
            badge == newItem.badge
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is FlightTicketItem) return false

        return id == newItem.id
    }

    // The payload marks which parts of the ticket have to be rebound
    override fun <T : Item> getChangePayload(newItem: T): Any? {
        if (newItem !is FlightTicketItem) return null

        // Each key is stored with an empty string, so the key itself is the marker; if only the
        // prices differ, the bundle stays empty.
        return Bundle().also {
            if (depart.showPricePerPerson != newItem.depart.showPricePerPerson) {
                it.putString(KEY_PRICE_PER_PERSON, "")
            }

            if (badge != newItem.badge) {
                it.putString(KEY_BADGE, "")
            }
        }
    }

    companion object {
        val layoutRes = R.layout.ta_item_flight_ticket

        const val KEY_PRICE_PER_PERSON = "price_per_person"
        const val KEY_BADGE = "badge"
    }
}
