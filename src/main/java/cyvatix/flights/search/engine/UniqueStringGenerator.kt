package cyvatix.flights.search.engine

/**
 * Gives a string no earlier call returned; used for search signs.
 */
interface UniqueStringGenerator {
    fun generate(): String
}
