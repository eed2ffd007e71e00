package cyvatix.flights.booking.assisted.insurance.adapter

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import cyvatix.flights.booking.assisted.insurance.item.InsuranceGroupItem
import cyvatix.flights.booking.assisted.insurance.item.InsuranceHeaderItem
import cyvatix.flights.booking.assisted.insurance.item.InsuranceItem
import cyvatix.flights.booking.assisted.services.item.ProceedButtonItem
import cyvatix.flights.booking.assisted.prices.item.PriceGroupItem

/**
 * The insurances page: the header, the insurances in one card, the prices and the proceed
 * button. The items are kept so that new states update them in place.
 */
class InsurancesGroupAdapter(
    val headerItem: InsuranceHeaderItem,
    val insuranceItems: List<InsuranceItem>,
    val priceGroupItem: PriceGroupItem,
    proceedButtonItem: ProceedButtonItem,
) : GroupAdapter<GroupieViewHolder>() {

    init {
        add(headerItem)
        add(InsuranceGroupItem(insuranceItems))
        add(priceGroupItem)
        add(proceedButtonItem)
    }
}
