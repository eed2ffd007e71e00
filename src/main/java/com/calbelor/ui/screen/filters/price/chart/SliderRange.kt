/*
 * Holds two read-only SliderPoint values, a minimum end and a maximum end.
 */
package com.calbelor.ui.screen.filters.price.chart

internal class SliderRange(
    val minPoint: SliderPoint,
    val maxPoint: SliderPoint
)
