package com.calbelor.ui.screen.filters.distance

/**
 * The state of the distance row: [Initialized] once the search is final and the slider can be
 * used, [NotInitialized] before that, and [DistanceLabel] for the label alone while the thumb is
 * dragged. Distances are in meters; [distanceLabel] is the formatted limit ("850 m", "1.5 km").
 */
sealed class DistanceFilterViewModel {

    abstract val distanceLabel: String

    data class Initialized(
        val sliderRange: ClosedFloatingPointRange<Double>,
        val sliderValue: Double,
        override val distanceLabel: String,
        val isEnabled: Boolean,
        val targetTitle: String
    ) : DistanceFilterViewModel()

    data class NotInitialized(
        override val distanceLabel: String,
        val targetTitle: String
    ) : DistanceFilterViewModel()

    data class DistanceLabel(
        override val distanceLabel: String
    ) : DistanceFilterViewModel()
}
