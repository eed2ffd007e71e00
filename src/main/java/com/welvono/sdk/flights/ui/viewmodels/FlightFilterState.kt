package com.welvono.sdk.flights.ui.viewmodels

/**
 * What the filters screen shows: which choice lists are available (each hide flag is true when its
 * list has entries) and the range and current value of each slider, from the search's boundaries
 * and the saved filter. A null range hides its slider.
 */
internal data class FlightFilterState(
    val hideAllTransfer: Boolean,
    val hideTransferAirport: Boolean,
    val hideAviaCompany: Boolean,
    val hideAlliance: Boolean,
    val hideTravelAgent: Boolean,
    val transferCountRange: FloatRange?,
    val transferDurationRange: FloatRange?,
    val arrivalTimeRange: TimeRangeFilter,
    val tripDurationRange: FloatRange?,
    val returnArrivalRange: TimeRangeFilter?,
    val returnTripDurationRange: FloatRange?,
    val priceRange: FloatRange?,
    val priceSliderRange: SliderRange,
    val priceRangeSlider: SliderRange,
)

/** A one-thumb slider: its bounds and the chosen value. */
internal data class FloatRange(
    val min: Float,
    val max: Float,
    val value: Float,
)

/** A two-thumb slider: its bounds and the chosen values. */
internal data class SliderRange(
    val min: Float,
    val max: Float,
    val values: List<Float>,
)

/**
 * An arrival-time slider: the window in epoch seconds ([minValue]..[maxValue]) and as dates, the
 * slider's bounds in seconds from the window's start and on the UI scale, the chosen values and
 * the labels of both ends.
 */
internal data class TimeRangeFilter(
    val minValue: Long,
    val maxValue: Long,
    val minValueFormat: String,
    val maxValueFormat: String,
    val min: Float,
    val max: Float,
    val minUi: Float,
    val maxUi: Float,
    val values: List<Float>,
    val startTime: String,
    val endTime: String,
)
