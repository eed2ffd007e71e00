/*
 * Binds hotel badge items to the generic chip filter group, labeling each chip with the badge
 * label and using the badge code as the chip value.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.welvono.sdk.internal.domain.hotels.badges.HotelBadgeDTO
import app.resources.StyleAttrs

internal class AtmosphereChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipFilterStyle
) : FilterChipGroup<HotelBadgeDTO>(context, attrs, defStyleAttr) {

    override fun toLabel(type: HotelBadgeDTO): String = type.label

    override fun toValue(type: HotelBadgeDTO): Any = type.code

    /**
     * A badge counts as selected when any badge in the filter has the same code.
     */
    override fun containsOption(filter: Set<HotelBadgeDTO>, type: HotelBadgeDTO): Boolean {
        val ids = filter.map { it.code }
        return ids.contains(type.code)
    }
}
