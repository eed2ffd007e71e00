package com.calbelor.analytics

/**
 * NONE marks a hotel with no highlight.
 */
enum class HighlightType {
    DISCOUNT,
    MOBILE,
    PRIVATE,
    SOLD_OUT,
    NONE
}
