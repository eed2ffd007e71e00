package mapping

import com.welvono.sdk.internal.domain.flights.BaggageDTO

/**
 * True when the length, width and height are all known, so a full size can be shown.
 */
internal fun BaggageDTO.hasFullDimensions(): Boolean =
    length != null && width != null && height != null

/**
 * The sum of the three dimensions (the figure airlines limit); the stated sum when a measurement
 * is missing; null without a bag or without any size.
 */
internal fun BaggageDTO?.totalDimensions(): Int? {
    if (this == null) return null
    return if (hasFullDimensions()) length!! + width!! + height!! else sumDimension
}
