package cyvatix.explore.direction.offers.view

/**
 * Which offers a direction offers screen lists; handed back to the navigator with the chosen offer.
 */
enum class DirectionOffersType {
    ALL,
}
