package com.calbelor.ui.screen.search.list.card.distancetarget

/**
 * State of the distance card: the whole card, or while the slider is dragged only the parts that
 * follow it (label, apply button and the label's highlight).
 */
sealed class DistanceTargetCardModel {

    /**
     * [isEnabled] enables the apply button (the value differs from the applied one);
     * [isDefaultState] is true at the maximum distance, which sets no limit.
     */
    data class FullModel(
        val availableRange: ClosedFloatingPointRange<Double>,
        val distance: Double,
        val distanceLabel: String,
        val targetTitle: String,
        val isEnabled: Boolean,
        val isDefaultState: Boolean
    ) : DistanceTargetCardModel()

    data class TrackingModel(
        val isEnabled: Boolean,
        val isDefaultState: Boolean,
        val distanceLabel: String
    ) : DistanceTargetCardModel()
}
