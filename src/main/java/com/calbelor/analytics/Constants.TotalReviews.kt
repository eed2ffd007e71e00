package com.calbelor.analytics

/**
 * BOTH and NONE are values alongside ABOVE and BELOW.
 */
enum class TotalReviews {
    ABOVE,
    BELOW,
    BOTH,
    NONE
}
