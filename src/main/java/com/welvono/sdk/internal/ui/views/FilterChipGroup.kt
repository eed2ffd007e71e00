/*
 * Base chip group that turns a set of filter items into checkable chips, leaving labels, initial
 * checked state and tag values to subclasses. addChips creates one chip per item in
 * availableFilter and checks it when containsOption finds that item in the current filter. Each
 * toggle goes through a FilterCheckListener that holds the callback and its item.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.ViewIdGenerator

internal abstract class FilterChipGroup<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.chipGroupStyle
) : ChipGroup(context, attrs, defStyleAttr) {
    abstract fun toLabel(item: T): String
    abstract fun containsOption(filter: Set<T>, type: T): Boolean
    abstract fun toValue(type: T): Any

    // Inflates one checkable chip per available filter item; inflated views that are not chips are skipped.
    fun addChips(
        layoutInflater: LayoutInflater,
        availableFilter: Set<T>,
        filter: Set<T>,
        onCheck: (Boolean, T) -> Unit,
    ) {
        availableFilter.forEach {
            // Passing this as parent with attachToRoot false gives the chip the group's layout
            // params, while addView remains the only place it is attached.
            val chip = layoutInflater.inflate(ResourceIds.layout.ta_view_filter_chip, this, false)
            (chip as? Chip)?.apply {
                // Each chip gets a fresh id because ChipGroup tracks checked chips by view id.
                id = ViewIdGenerator.generateId()
                text = toLabel(it)
                isCheckable = true
                isChecked = containsOption(filter, it)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                tag = toValue(it)
                chipCornerRadius = getDp(CornerRadius.CornerRadiusPresetE.cornerRadius)
                setOnCheckedChangeListener(FilterCheckListener(onCheck, it))
            }?.let(::addView)
        }
    }
}
