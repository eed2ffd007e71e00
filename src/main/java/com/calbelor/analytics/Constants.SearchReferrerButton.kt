package com.calbelor.analytics

/**
 * NONE and OTHER are two separate values.
 */
enum class SearchReferrerButton {
    TOOLBAR,
    BOTTOMBAR,
    HARDWARE,
    NONE,
    OTHER
}
