package cyvatix.explore.direction.offers.domain.model

/**
 * Layover filters applied to the offers of a direction: direct flights only, or convenient
 * layovers only.
 */
data class DirectionOffersFilterParams(
    val isDirect: Boolean,
    val isConvenient: Boolean,
)
