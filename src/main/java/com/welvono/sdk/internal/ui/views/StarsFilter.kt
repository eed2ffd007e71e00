/*
 * Fills a chip group with one checkable chip for each star rating from 1 to 5, checked when that
 * rating is in filter. Each click reports the chip's new checked state and its rating through
 * onCheck.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.chip.ChipGroup
import com.welvono.sdk.internal.utils.ViewIdGenerator

internal class StarsFilter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.chipGroupStyle,
) : ChipGroup(context, attrs, defStyleAttr) {

    /**
     * Each call appends five chips and does not remove any chips already in the group.
     */
    fun populate(filter: Set<Int>, onCheck: (Boolean, Int) -> Unit) {
        (1..5).forEach { index ->
            val chip = CheckableIconChip(context).apply {
                // Each chip gets a fresh generated id and carries its rating as its tag.
                id = ViewIdGenerator.next()
                tag = index
                isChecked = filter.contains(index)
                applyState(index, filter.contains(index))
                // The handler toggles the chip itself and then passes the new state to onCheck.
                setOnClickListener {
                    toggle()
                    onCheck(isChecked, index)
                }
            }
            addView(chip)
        }
    }
}
