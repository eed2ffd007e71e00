package cyvatix.flights.booking.assisted.data.internal.mapper

import cyvatix.flights.booking.assisted.domain.model.BaggageAllowance
import cyvatix.flights.booking.assisted.domain.model.BaggageDimensions

/**
 * Reads the gates' baggage code: "<pieces>PC<weight>" with an optional "/<dimensions>", where the
 * dimensions are either one sum ("158") or three sides ("55x40x20"). Examples: "1PC23" is one bag
 * of 23 kg, "2PC" two bags of any weight, "23" one bag of 23 kg, "0PC" or "0" no baggage.
 */
internal object BaggageAllowanceMapper {

    private val ALLOWANCE_REGEX =
        Regex("""^(?:(\d+)\s*PC)?\s*(\d+)?\s*(?:KG)?\s*(?:/\s*(\d+)(?:\s*[xX]\s*(\d+)\s*[xX]\s*(\d+))?)?$""", RegexOption.IGNORE_CASE)

    /**
     * Returns null for a null, blank or unreadable code.
     */
    fun BaggageAllowance(baggage: String?): BaggageAllowance? {
        val value = baggage?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val match = ALLOWANCE_REGEX.matchEntire(value) ?: return null
        val (piecesGroup, weightGroup, firstSide, secondSide, thirdSide) = match.destructured
        if (piecesGroup.isEmpty() && weightGroup.isEmpty()) return null

        val weight = weightGroup.toIntOrNull()
        val pieces = piecesGroup.toIntOrNull() ?: if (weight != null && weight > 0) 1 else 0
        val dimensions = when {
            firstSide.isEmpty() -> null
            secondSide.isEmpty() -> BaggageDimensions.TotalDimensions(firstSide.toInt())
            else -> BaggageDimensions.MultipleDimensions(
                Triple(firstSide.toInt(), secondSide.toInt(), thirdSide.toInt())
            )
        }
        return BaggageAllowance(
            value = value,
            pieces = pieces,
            weight = weight?.takeIf { pieces > 0 && it > 0 },
            dimensions = dimensions,
        )
    }
}
