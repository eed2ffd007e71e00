/*
 * Groupie adapter for the services screen that lays out, in order, a section with the header and
 * the grouped service cards, then the price item, then the proceed button. The service items and
 * the price item are public so the fragment can update them in place.
 */
package cyvatix.flights.booking.assisted.services.adapter

import cyvatix.flights.booking.assisted.prices.item.PriceGroupItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServiceItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServicesGroupItem
import cyvatix.flights.booking.assisted.services.item.AdditionalServicesHeaderItem
import cyvatix.flights.booking.assisted.services.item.ProceedButtonItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

internal class ServicesGroupAdapter(
    additionalServicesHeaderItem: AdditionalServicesHeaderItem,
    val additionalServiceItems: List<AdditionalServiceItem>,
    val priceGroupItem: PriceGroupItem,
    proceedButtonItem: ProceedButtonItem,
) : GroupAdapter<GroupieViewHolder>() {

    init {
        val serviceCardsSection = Section().apply {
            setHeader(additionalServicesHeaderItem)

            // Items are grouped by their service type's tint, one group item per distinct tint.
            // groupBy keeps the order in which tints first appear, so tints A, B, A give the
            // groups [A, A] and [B].
            additionalServiceItems
                .groupBy { additionalServiceItem ->
                    additionalServiceItem.model.additionalService.type.tint
                }.map { keyValueEntry -> AdditionalServicesGroupItem(keyValueEntry.value) }
                .also(::addAll)
        }

        // The add order sets the screen order: cards first, then prices, then the button.
        add(serviceCardsSection)
        add(priceGroupItem)
        add(proceedButtonItem)
    }
}
