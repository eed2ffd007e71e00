/*
 * Renders one sorting option per row, with the highlight and radio state taken from the bound
 * item.
 */
package com.welvono.sdk.flights.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.welvono.sdk.R
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import app.ui.binding.SortFilterItemBinding
import app.flights.ticketcard.SortFilterItem

/**
 * Binds a sorting option row and forwards clicks on the row or its radio button to the callback.
 */
internal class SortingItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<SortFilterItem, SortFilterItemBinding>,
    private val onClickCallback: (SearchResultsSorting) -> Unit,
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so every bind, even a partial one, redraws the whole row.
     */
    override fun invoke(payloads: List<Any>) {
        with(holder) {
            with(binding) {
                // withDivider acts as the selected flag: true gives the ta_primary text colour and
                // a checked radio button, false gives ta_onSurfacePrimary and an unchecked one.
                val attr = if (item.withDivider) R.attr.ta_primary else R.attr.ta_onSurfacePrimary
                sortTitle.setText(getString(item.searchResultsSorting.sortName))
                sortTitle.setTextColor(context.getColorFromAttr(attr))
                sortRadioButton.isChecked = item.withDivider

                // Listeners are set again on every bind and read holder.item only at click time,
                // so a recycled row reports the sorting it currently shows.
                root.setOnClickListener { onRowClick() }
                sortRadioButton.setOnClickListener { onCheckboxClick() }
            }
        }
    }

    private fun onRowClick() {
        with(holder) {
            onClickCallback(item.searchResultsSorting)
        }
    }

    /**
     * Sends the same value as onRowClick.
     */
    private fun onCheckboxClick() {
        with(holder) {
            onClickCallback(item.searchResultsSorting)
        }
    }
}
