/*
 * Renders one additional service as a list row with an icon, tint, title, optional description,
 * formatted price and an on/off switch. The switch reports user toggles to the constructor
 * callback but does not change the model itself. The owner calls setChecked to store the new
 * state, which triggers a partial rebind through a payload that refreshes only the switch and
 * leaves the icon, texts and price alone.
 */
package cyvatix.flights.booking.assisted.services.item

import android.content.res.ColorStateList
import androidx.core.view.isGone
import cyvatix.common.ui.util.getColor
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.services.model.AdditionalServiceItemModel
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import kotlinx.android.synthetic.main.item_assisted_booking_additional_service.*
import ru.cyvatix.utils.PriceUtil

class AdditionalServiceItem(
    model: AdditionalServiceItemModel,
    private val onSwitchCheckedChangeListener: (isChecked: Boolean) -> Unit
) : Item() {

    /**
     * Replaced only by setChecked with a copy, so the row reads the latest checked state on every
     * rebind.
     */
    var model = model
        private set

    override fun getLayout(): Int = R.layout.item_assisted_booking_additional_service

    override fun isClickable(): Boolean = false

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.bindAdditionalServiceData()
        viewHolder.bindCheckedState()
    }

    /**
     * A payload-only update skips the icon, text and price work. Any other or empty payload list
     * falls back to a full bind.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_CHECKED_STATE)) {
            viewHolder.bindCheckedState()
        } else {
            bind(viewHolder, position)
        }
    }

    fun GroupieViewHolder.bindAdditionalServiceData() {
        val additionalService = model.additionalService
        iconView.setImageResource(additionalService.type.icon)
        iconView.backgroundTintList = iconView.getColor(additionalService.type.tint).let(ColorStateList::valueOf)
        titleView.text = additionalService.title
        descriptionView.text = additionalService.description
        // A null description collapses the view, so a row without one shows only the title and
        // price.
        descriptionView.isGone = additionalService.description == null
        priceView.text = additionalService.price.run { PriceUtil.formatPriceInCurrency(value, currencyCode) }
    }

    fun GroupieViewHolder.bindCheckedState() {
        toggleSwitch.run {
            // The listener is detached while the stored state is applied, so the programmatic
            // change never reaches the callback as if the user had toggled it.
            setOnCheckedChangeListener(null)
            isChecked = model.isChecked
            setOnCheckedChangeListener { _, isChecked -> onSwitchCheckedChangeListener(isChecked) }
        }
    }

    /**
     * Does nothing when the state is unchanged, which avoids a needless rebind when the owner
     * echoes back a toggle the switch already shows.
     */
    fun setChecked(checked: Boolean) {
        if (model.isChecked != checked) {
            model = model.copy(isChecked = checked)
            notifyChanged(PAYLOAD_CHECKED_STATE)
        }
    }

    companion object {
        private const val PAYLOAD_CHECKED_STATE = "checked_state"
    }
}
