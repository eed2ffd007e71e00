package cyvatix.flights.search.filters.domain

/**
 * How much cheaper the cheapest ticket gets when all airports of the searched cities are allowed
 * instead of the searched airport only.
 */
interface CountMinPriceDeltaBetweenOneAirportAndMetropolitanUseCase {
    operator fun invoke(): Long
}
