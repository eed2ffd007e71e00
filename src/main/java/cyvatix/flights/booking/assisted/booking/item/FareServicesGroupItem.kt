/*
 * Shows a list of fare services as a nested RecyclerView inside a single Groupie item.
 * createViewHolder adds spacing to the inner list once for each holder. bind then gives that list
 * a new adapter holding one FareServiceItem per service.
 */
package cyvatix.flights.booking.assisted.booking.item

import android.view.View
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.fareselector.item.FareServiceItem
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_fare_services_group.view.recyclerView

internal class FareServicesGroupItem(
    private val fareServices: List<FareModel.FareAttributeModel.FareServiceModel>,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_services_group

    /**
     * Each bind replaces the inner adapter with a fresh one, so a recycled holder never keeps the
     * previous fare's services. An empty list yields an empty inner list.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
            addAll(fareServices.map { FareServiceItem(it) })
        }
    }

    /**
     * The decoration is added at creation rather than in bind, so rebinding a holder does not
     * stack extra offsets.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder =
        super.createViewHolder(itemView).apply {
            containerView.recyclerView.addItemDecoration(
                OffsetsItemDecoration(root.resources.getDimensionPixelOffset(R.dimen.guides_standard_margin))
            )
        }
}
