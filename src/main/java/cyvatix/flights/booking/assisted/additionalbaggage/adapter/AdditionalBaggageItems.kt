/*
 * Groupie rows of both baggage lists. Each bind looks up its views by id and sets texts and click
 * listeners again, so option and link rows replace any listener left by an earlier bind of a
 * recycled view. Texts are resolved from the row's Resources at bind time. The option button's
 * meaning is fixed when the row is built, so a changed selection shows only through rows rebuilt
 * from a new state.
 */
package cyvatix.flights.booking.assisted.additionalbaggage.adapter

import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.additionalbaggage.model.AdditionalBaggageItemModel
import cyvatix.flights.booking.assisted.domain.model.BaggageType
import cyvatix.flights.booking.assisted.util.asString
import cyvatix.flights.booking.assisted.util.format

/**
 * A title row of the baggage list: a segment ("MOW — LED") or a passenger ("Passenger 1").
 */
internal class BaggageTitleItem(private val title: (Resources) -> String) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_baggage_title

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Resources come from the bound view, so the title follows that view's configuration.
        viewHolder.containerView.findViewById<TextView>(R.id.baggageTitleView).text = title(viewHolder.containerView.resources)
    }
}

/**
 * One baggage option: type, allowance and price, with "Add" or, once added, "Remove".
 */
internal class BaggageOptionItem(
    private val item: AdditionalBaggageItemModel,
    private val isAdded: Boolean,
    private val onAddBaggage: (AdditionalBaggageItemModel) -> Unit,
    private val onRemoveBaggage: (AdditionalBaggageItemModel) -> Unit,
) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_baggage_option

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        val resources = view.resources
        // The type picks the string, and the allowance's text is its format argument. The when has
        // no else, so it stops compiling if BaggageType gains a value.
        view.findViewById<TextView>(R.id.baggageDescriptionView).text = resources.getString(
            when (item.baggageInfo.type) {
                BaggageType.CHECKED_BAGGAGE -> R.string.assisted_booking_baggage_checked
                BaggageType.CARRY_ON_BAGGAGE -> R.string.assisted_booking_baggage_carry_on
            },
            item.baggageInfo.allowance.asString(resources)
        )
        view.findViewById<TextView>(R.id.baggagePriceView).text = item.price.format()
        view.findViewById<Button>(R.id.baggageActionButton).apply {
            // isAdded sets both the label and the callback that fires, so the label and the action
            // always match.
            setText(if (isAdded) R.string.assisted_booking_baggage_remove else R.string.assisted_booking_baggage_add)
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    // The item is passed back unchanged; the presenter expands a whole-trip item
                    // into its segment items.
                    if (isAdded) onRemoveBaggage(item) else onAddBaggage(item)
                }
            })
        }
    }
}

/**
 * The link that switches the list to a choice per segment.
 */
internal class SelectForEachSegmentItem(private val onClick: () -> Unit) : Item() {

    override fun getLayout(): Int = R.layout.item_assisted_booking_baggage_each_segment

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.baggageEachSegmentView).apply {
            // Made visible on every bind, whatever visibility the view had before.
            isVisible = true
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onClick()
                }
            })
        }
    }
}
