package cyvatix.flights.search.engine.model

/**
 * Baggage allowance of a tariff. Unknown means the gate did not say; it is not the same as
 * NotIncluded.
 */
sealed class Baggage {

    object NotIncluded : Baggage()

    object Unknown : Baggage()

    /**
     * count pieces of weight kilograms each; weight and dimensions are null when not given.
     */
    data class Included(
        val count: Int,
        val weight: Double?,
        val dimensions: Dimensions?
    ) : Baggage() {

        /**
         * Size limit of one piece in centimetres: either each side, or only the sum of the sides.
         */
        sealed class Dimensions {

            abstract val sum: Double

            data class Units(val length: Double, val width: Double, val height: Double) : Dimensions() {
                override val sum: Double
                    get() = length + width + height
            }

            data class Sum(override val sum: Double) : Dimensions()
        }
    }
}
