package com.welvono.sdk.internal.ui.views

import android.widget.CompoundButton

/**
 * Checked-state listener of one filter chip: reports the new state together with the chip's item.
 */
internal class FilterCheckListener<T>(
    private val onCheck: (Boolean, T) -> Unit,
    private val item: T,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        onCheck(isChecked, item)
    }
}
