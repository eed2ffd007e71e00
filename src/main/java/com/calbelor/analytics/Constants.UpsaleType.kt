package com.calbelor.analytics

/**
 * NONE means no upsell was offered.
 */
enum class UpsaleType {
    NONE,
    CANCELLATION,
    FOOD
}
