package com.calbelor.analytics

/**
 * FALSE is a value of its own, distinct from LESS and MORE.
 */
enum class LocaleReviews {
    LESS,
    MORE,
    FALSE
}
