package com.calbelor.core.filters.filter.distance

import com.calbelor.core.filters.DistanceTarget
import com.calbelor.core.filters.kotlin.distanceToHotel
import com.calbelor.sdk.model.GodHotel
import cyvatix.common.filters.base.FilterWithParams

/**
 * Hotels no farther than [Params.distance] meters from [Params.distanceTarget].
 * [availableDistanceRange] is the range of the hotels' distances to the current target, which the
 * slider spans.
 */
class DistanceFilter : FilterWithParams<GodHotel, DistanceFilter.Params>() {

    override val tag: String = "distance"

    var availableDistanceRange: ClosedFloatingPointRange<Double>? = null

    /**
     * Sets the limit and the point it is measured to at once.
     */
    fun setParams(distance: Double, distanceTarget: DistanceTarget) {
        params = Params(distance, distanceTarget)
    }

    override fun match(item: GodHotel): Double {
        val params = params ?: return 1.0
        val distance = params.distanceTarget.distanceToHotel(item.hotel) ?: return 1.0
        return if (distance <= params.distance) 1.0 else 0.0
    }

    data class Params(
        val distance: Double,
        val distanceTarget: DistanceTarget
    )
}
