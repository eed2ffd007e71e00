/*
 * Binds hotel amenity items to the generic chip filter group, labeling each chip with the amenity
 * name and using its id as the chip value.
 */
package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.welvono.sdk.internal.domain.hotels.locations.HotelsAmenitiesDTO
import app.resources.StyleAttrs

internal class AmenitiesChipFilter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = StyleAttrs.chipFilterStyle
) : FilterChipGroup<HotelsAmenitiesDTO>(context, attrs, defStyleAttr) {

    override fun toLabel(type: HotelsAmenitiesDTO): String = type.name

    override fun toValue(type: HotelsAmenitiesDTO): Any = type.id

    /**
     * Selection is decided by id alone, so an option matches any filter entry with the same id.
     */
    override fun containsOption(filter: Set<HotelsAmenitiesDTO>, type: HotelsAmenitiesDTO): Boolean {
        val ids = filter.map { it.id }
        return ids.contains(type.id)
    }
}
