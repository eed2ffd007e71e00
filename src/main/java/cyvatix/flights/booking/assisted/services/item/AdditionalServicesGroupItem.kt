/*
 * Shows a list of service rows in a nested RecyclerView inside a single outer row. The divider
 * decoration is attached once, when the view holder is created. A fresh adapter holding the same
 * item instances is set on every bind, so each row's checked state carries over between binds.
 */
package cyvatix.flights.booking.assisted.services.item

import android.view.View
import cyvatix.common.ui.util.getDrawable
import cyvatix.flights.booking.assisted.R
import com.ixdelia.ui.recycler.decoration.DividerItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_additional_services_group.*

class AdditionalServicesGroupItem(
    val items: List<AdditionalServiceItem>
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_additional_services_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // A new adapter on each bind replaces whatever a recycled holder showed before. The items
        // themselves are reused, not rebuilt.
        viewHolder.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply { addAll(items) }
    }

    // The decoration is added here rather than in bind because addItemDecoration appends to a
    // list. Adding it on every bind would stack dividers on recycled holders.
    override fun createViewHolder(itemView: View): GroupieViewHolder =
        super.createViewHolder(itemView).apply {
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    1,
                    recyclerView.getDrawable(R.drawable.divider_with_standard_horizontal_margin)
                )
            )
        }
}
