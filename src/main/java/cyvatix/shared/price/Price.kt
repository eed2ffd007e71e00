package cyvatix.shared.price

/**
 * value is the price for all units (passengers) together; perUnit is null when units is not
 * positive, since a per-unit share cannot be computed then.
 */
data class Price(
    val value: Double,
    val currency: Currency,
    val units: Int
) : Comparable<Price> {

    val forAll: Double
        get() = value

    val perUnit: Double?
        get() = if (units > 0) value / units else null

    /**
     * Subtracts prices of the same currency; the result keeps this price's units.
     */
    operator fun minus(other: Price): Price {
        require(currency == other.currency) { "Cannot subtract $other from $this: currencies differ" }
        return copy(value = value - other.value)
    }

    /** Orders prices by their value for all units; the currency is not compared. */
    override fun compareTo(other: Price): Int = value.compareTo(other.value)

    operator fun plus(other: Price): Price {
        require(currency == other.currency) { "Cannot add $other to $this: currencies differ" }
        return copy(value = value + other.value)
    }
}
