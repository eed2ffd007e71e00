/*
 * Shows one fare as a selectable card: a checkbox, plus a nested list holding the fare header and
 * one line per attribute. `createViewHolder` runs once per created view and adds the spacing
 * decoration there. `bind` runs on every bind, sets the checkbox and installs a freshly built
 * adapter, so the nested list always reflects the fare currently bound.
 */
package cyvatix.flights.booking.assisted.fareselector.item

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.fareselector.model.FareModel
import cyvatix.flights.booking.assisted.util.OffsetsItemDecoration
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

internal class FareSelectorItem(val fare: FareModel) : Item() {
    override fun getLayout(): Int = R.layout.item_assisted_booking_fare_selector

    /**
     * The decoration is added when the view holder is created, not in `bind`. Adding it on every
     * rebind would stack one more decoration each time, and the offsets would pile up.
     */
    override fun createViewHolder(itemView: View): GroupieViewHolder {
        val viewHolder = super.createViewHolder(itemView)

        val recyclerView = viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerView)

        recyclerView.addItemDecoration(
            OffsetsItemDecoration(
                offset = viewHolder.root.resources.getDimensionPixelOffset(
                    R.dimen.guides_standard_margin
                )
            )
        )

        return viewHolder
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val checkBox = viewHolder.containerView.findViewById<AppCompatCheckBox>(R.id.selectionCheckBox)
        checkBox.isChecked = fare.isSelected

        val recyclerView = viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerView)

        // A new adapter is built on every bind. It replaces the previous one, so a recycled card
        // never shows another fare's lines.
        val groupAdapter = GroupAdapter<GroupieViewHolder>()

        groupAdapter.add(FareHeaderItem(fare))

        // The header comes first, followed by the attributes in their original order. The
        // exhaustive `when` over the attribute subtypes means a new subtype must get its own item
        // here before this compiles.
        groupAdapter.addAll(
            fare.attributes.map { attribute ->
                when (attribute) {
                    is FareModel.FareAttributeModel.FareBaggageModel -> FareBaggageItem(attribute)
                    is FareModel.FareAttributeModel.FareServiceModel -> FareServiceItem(attribute)
                }
            }
        )

        recyclerView.adapter = groupAdapter
        // The nested list takes no touches (a new adapter lifts this, so it is set after it): a tap
        // on the fare's name or lines reaches the row's click, as one on its checkbox does.
        recyclerView.suppressLayout(true)
    }
}
