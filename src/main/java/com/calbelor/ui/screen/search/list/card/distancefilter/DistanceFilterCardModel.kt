package com.calbelor.ui.screen.search.list.card.distancefilter

/**
 * State of the distance card: the whole card; while the slider is dragged only its label; or an
 * [Adjustment] when the chosen distance was below the nearest hotel ([distance] is the nearest
 * hotel's distance, formatted).
 */
sealed class DistanceFilterCardModel {

    /** [isEnabled]: a limit is set (the distance is below the largest one). */
    data class FullModel(
        val availableDistanceRange: ClosedFloatingPointRange<Double>,
        val distance: Double,
        val distanceLabel: String,
        val targetTitle: String,
        val isEnabled: Boolean
    ) : DistanceFilterCardModel()

    data class TrackingModel(val distanceLabel: String) : DistanceFilterCardModel()

    data class Adjustment(val distance: String) : DistanceFilterCardModel()
}
