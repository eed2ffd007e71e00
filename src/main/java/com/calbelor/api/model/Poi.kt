package com.calbelor.api.model

import java.io.Serializable

/**
 * A point of interest of a city (a sight, a station, an airport…); [category] is its kind,
 * "airport" for airports.
 */
data class Poi(
    val id: Int,
    val name: String,
    val latinName: String,
    val category: String,
    val location: Coordinates,
    val cityId: Int
) : Serializable
