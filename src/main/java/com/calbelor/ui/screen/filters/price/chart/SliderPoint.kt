/*
 * Pairs a read-only Double price value with a read-only Float slider value.
 */
package com.calbelor.ui.screen.filters.price.chart

internal class SliderPoint(
    val priceValue: Double,
    val sliderValue: Float
)
