/*
 * Displays one insurance option as a row with icon, nested detail list, formatted price, info link
 * and on/off switch. Link clicks and switch changes go out through the constructor callbacks. The
 * row keeps its own copy of the model. setChecked replaces that copy and requests a rebind with a
 * payload, so only the switch is redrawn, while a full bind redraws everything. The switch
 * listener is detached while the switch is set from the model, so only user toggles reach the
 * callback.
 */
package cyvatix.flights.booking.assisted.insurance.item

import android.view.View
import androidx.core.view.isVisible
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.insurance.model.InsuranceItemModel
import cyvatix.flights.booking.assisted.util.OffsetDividerItemDecorator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_insurance.*
import ru.cyvatix.utils.PriceUtil

class InsuranceItem(
    model: InsuranceItemModel,
    val onInfoLinkClickListener: () -> Unit,
    val onSwitchCheckedChangeListener: (Boolean) -> Unit
) : Item() {

    var model: InsuranceItemModel = model
        private set

    override fun getLayout(): Int =
        R.layout.item_assisted_booking_insurance

    /**
     * Marks the row itself as not clickable; input comes only through the info link and switch
     * listeners.
     */
    override fun isClickable(): Boolean = false

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        return super.createViewHolder(itemView).apply {
            // Added once per holder, so rebinding the same view does not stack offset decorations.
            detailsView.addItemDecoration(
                OffsetDividerItemDecorator(
                    root.resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)
                )
            )
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder) {
            bindInsuranceData()
            bindInfoLink()
            bindCheckedState()
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: List<Any>) {
        // A notify carrying the checked-state payload, as sent by setChecked, rebinds only the
        // switch; an empty or different payload list gets a full bind.
        if (payloads.contains(CHECKED_STATE_PAYLOADS_KEY)) {
            viewHolder.bindCheckedState()
        } else {
            bind(viewHolder, position)
        }
    }

    fun GroupieViewHolder.bindInsuranceData() {
        val insuranceData = model.insurance
        iconView.setImageResource(insuranceData.icon)
        with(detailsView) {
            adapter = GroupAdapter<GroupieViewHolder>().apply {
                addAll(insuranceData.details.map(::InsuranceDetailsItem))
            }
        }
        with(priceView) {
            val price = insuranceData.price
            text = PriceUtil.formatPriceInCurrency(price.value, price.currencyCode)
        }
    }

    fun GroupieViewHolder.bindInfoLink() {
        with(infoLinkView) {
            setText(
                if (model.insurance.isNotInsurance) R.string.assisted_booking_insurance_how_it_works
                else R.string.assisted_booking_insurance_info_link
            )
            // The link is hidden when the insurance has no infoLink, though its click listener is
            // still set.
            isVisible = model.insurance.infoLink != null
            setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    onInfoLinkClickListener.invoke()
                }
            })
        }
    }

    fun GroupieViewHolder.bindCheckedState() {
        with(toggleSwitch) {
            // Clearing the listener first keeps this programmatic change from calling
            // onSwitchCheckedChangeListener, which would send an action for a toggle the user did
            // not make.
            setOnCheckedChangeListener(null)
            isChecked = model.isChecked
            setOnCheckedChangeListener { _, isChecked ->
                onSwitchCheckedChangeListener.invoke(isChecked)
            }
        }
    }

    fun setChecked(checked: Boolean) {
        // Example: the user switches on a row whose model is unchecked. The presenter's next state
        // passes true, so the model is copied with isChecked = true, and the payload rebind sets
        // the switch on with its listener detached. A second true is then ignored.
        if (model.isChecked != checked) {
            this.model = model.copy(isChecked = checked)
            notifyChanged(CHECKED_STATE_PAYLOADS_KEY)
        }
    }

    companion object {
        private const val CHECKED_STATE_PAYLOADS_KEY = "checked_state"
    }
}
