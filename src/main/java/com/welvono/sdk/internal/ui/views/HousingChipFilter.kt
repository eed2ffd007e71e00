/*
 * Specialises FilterChipGroup for PropertyType. Each chip's label is the type's plural string
 * resource, the type itself is the chip's value, and a type counts as selected when the given set
 * contains it.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import app.resources.StyleAttrs
import com.welvono.sdk.internal.domain.hotels.PropertyType
import com.welvono.sdk.internal.ui.utils.getPluralTextRes

internal class HousingChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipFilterStyle,
) : FilterChipGroup<PropertyType>(
    context,
    attrs,
    defStyleAttr
) {
    override fun toLabel(type: PropertyType): String = context.getString(type.getPluralTextRes())
    /**
     * The type is its own value, so selected values match the options directly.
     */
    override fun toValue(type: PropertyType): Any = type
    override fun containsOption(filter: Set<PropertyType>, type: PropertyType): Boolean = filter.contains(type)
}
