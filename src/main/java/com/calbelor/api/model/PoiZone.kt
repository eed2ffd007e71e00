package com.calbelor.api.model

/**
 * A named area of a city (a district or a point of interest's surroundings), drawn on the map as
 * the polygon of its border points.
 */
data class PoiZone(
    val title: String,
    val points: List<Coordinates>
)
