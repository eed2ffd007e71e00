/*
 * Fixed set of three browser source values, compared by identity.
 */
package com.calbelor.ui.screen.hotel.browser

enum class BrowserSource {
    BEST_OFFER,
    RATES,
    REVIEWS
}
