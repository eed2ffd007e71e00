package com.ixdelia.utils.distance

/**
 * Units for distances: kilometres and metres, or miles and feet.
 */
enum class UnitSystem {
    METRIC,
    NON_METRIC
}
