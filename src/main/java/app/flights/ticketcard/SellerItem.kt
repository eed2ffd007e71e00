/*
 * Row grouping one seller's tariff rows. The row's identity is the seller name, and its content is
 * the seller id plus the nested tariff rows.
 */
package app.flights.ticketcard

import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item

class SellerItem(
    private val sellerId: Int,
    val sellerName: String,
    val sellersTariffsItems: List<Item>,
) : Item {
    override val viewType: Int = layoutRes

    override fun <T : Item> areContentsTheSame(newItem: T): Boolean {
        if (newItem !is SellerItem) return false
        // sellerId is private and is used only in this comparison.
        return sellersTariffsItems == newItem.sellersTariffsItems &&
            sellerId == newItem.sellerId
    }

    override fun <T : Item> areItemsTheSame(newItem: T): Boolean {
        if (newItem !is SellerItem) return false
        // Two sellers with the same name are treated as the same row.
        return sellerName == newItem.sellerName
    }

    companion object {
        val layoutRes = R.layout.ta_item_seller
    }
}
