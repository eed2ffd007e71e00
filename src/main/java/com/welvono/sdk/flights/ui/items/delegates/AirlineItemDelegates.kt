/*
 * Builds an adapter delegate that turns a FilterAirlineItem into a row showing its title, a
 * circle-cropped logo and a checkbox, and reports each checkbox toggle to onClickCallback as the
 * item id plus the new checked state.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.widget.CompoundButton
import coil.load
import coil.transform.CircleCropTransformation
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.AirlineFilterItemBinding
import app.flights.ticketcard.FilterAirlineItem

@Suppress("DuplicatedCode")
internal fun createAirlineDelegate(
    onClickCallback: (String, Boolean) -> Unit,
) = adapterDelegateViewBinding<FilterAirlineItem, Item, AirlineFilterItemBinding>(
    viewBinding = { layoutInflater, root ->
        AirlineFilterItemBinding.inflate(layoutInflater, root, false)
    }
) {
    // Created once per view holder and reads item only when the event fires, so a recycled row
    // reports whichever item is bound to it at that moment.
    val clickListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            onClickCallback(item.id, isChecked)
        }
    }
    bind {
        binding.title.text = item.title
        binding.logo.load(item.icon) {
            // A CircleCropTransformation is applied to the logo; the same placeholder
            // covers loading and failure.
            transformations(CircleCropTransformation())
            placeholder(R.drawable.ta_img_airline_placeholder)
            error(R.drawable.ta_img_airline_placeholder)
        }
        // Removing the listener before setting isChecked keeps the bind-time state change from
        // reaching onClickCallback as if the user had toggled it; the listener is reattached right
        // after.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = item.selected
        binding.checkbox.setOnCheckedChangeListener(clickListener)
    }
}
