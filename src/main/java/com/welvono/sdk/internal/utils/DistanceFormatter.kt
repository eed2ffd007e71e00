package com.welvono.sdk.internal.utils

import kotlin.math.roundToInt

/**
 * Formats distances for display: kilometres with one decimal (a trailing ".0" dropped), in the
 * device locale.
 */
internal object DistanceFormatter {

    fun format(km: Double): String {
        val rounded = (km * 10).roundToInt() / 10.0
        return if (rounded % 1.0 == 0.0) {
            rounded.toInt().toString()
        } else {
            String.format(java.util.Locale.getDefault(), "%.1f", rounded)
        }
    }

    fun formatDistance(km: Double): String = format(km)
}

internal fun formatDistance(km: Double): String = DistanceFormatter.format(km)

/** Rounds a distance in metres to the slider step: whole hundreds of metres. */
internal fun roundDistance(meters: Float): Float = (meters / DISTANCE_STEP).roundToInt() * DISTANCE_STEP

@JvmName("roundDistanceOf")
internal fun Float.roundDistance(): Float = roundDistance(this)

/** A rating such as 8.66 as "8.7". */
internal fun formatRating(rating: Number): String = RatingFormatter.formatRating(rating)

@JvmName("formatRatingOf")
internal fun Number.formatRating(): String = RatingFormatter.formatRating(this)

private const val DISTANCE_STEP = 100f
