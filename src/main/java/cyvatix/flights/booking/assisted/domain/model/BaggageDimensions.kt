/*
 * Describes a baggage size limit in one of two forms, a single total value or a triple of three
 * values, and is serializable as a sealed hierarchy.
 */
package cyvatix.flights.booking.assisted.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class BaggageDimensions {
    @Serializable
    data class TotalDimensions(val totalDimensions: Int) : BaggageDimensions()

    @Serializable
    data class MultipleDimensions(
        val multipleDimensions: Triple<Int, Int, Int>,
    ) : BaggageDimensions()
}
