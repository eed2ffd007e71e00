/*
 * Specialises FilterChipGroup for ProposalOption. Each chip's label is read from the option's
 * textRes, the option itself is the chip's value, and an option counts as selected when the given
 * set holds it.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import app.resources.StyleAttrs
import com.welvono.sdk.hotels.utils.ProposalOption

internal class OptionChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipFilterStyle,
) : FilterChipGroup<ProposalOption>(
    context,
    attrs,
    defStyleAttr
) {
    override fun toLabel(type: ProposalOption) = context.getString(type.textRes)
    override fun toValue(type: ProposalOption): Any = type
    override fun containsOption(filter: Set<ProposalOption>, type: ProposalOption): Boolean = filter.contains(type)
}
