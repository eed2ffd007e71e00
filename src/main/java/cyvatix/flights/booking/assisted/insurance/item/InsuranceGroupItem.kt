/*
 * Shows a list of insurance rows inside its own nested RecyclerView within an outer Groupie list.
 */
package cyvatix.flights.booking.assisted.insurance.item

import android.view.View
import android.widget.LinearLayout
import cyvatix.common.ui.util.getDrawable
import cyvatix.flights.booking.assisted.R
import com.ixdelia.ui.recycler.decoration.DividerItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_insurance_group.*

class InsuranceGroupItem(val items: List<InsuranceItem>) : Item() {

    override fun getLayout(): Int =
        R.layout.item_assisted_booking_insurance_group

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.recyclerView) {
            // A new adapter is built on each bind, so a recycled holder always shows this item's
            // rows and not those of an earlier item.
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(items)
            }
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        // The divider is added here rather than in bind because createViewHolder runs once per
        // holder, while bind runs on every reuse and would stack decorations.
        return super.createViewHolder(itemView).also {
            it.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    orientation = LinearLayout.VERTICAL,
                    divider = it.recyclerView.getDrawable(R.drawable.divider_with_standard_horizontal_margin)
                )
            )
        }
    }
}
