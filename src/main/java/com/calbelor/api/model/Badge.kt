package com.calbelor.api.model

import java.io.Serializable

/**
 * A label shown on a hotel (e.g. "Great location"): [code] identifies it, [label] and [color]
 * (a "#RRGGBB" string) are how it is drawn, [order] is its place among the hotel's badges.
 */
data class Badge(
    val code: String,
    val label: String,
    val color: String,
    val type: String,
    val showOnSearchCard: Boolean,
    val order: Int
) : Serializable
