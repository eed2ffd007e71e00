/*
 * Values naming the source of a selection, for hotel analytics.
 */
package com.calbelor.ui.screen.hotel.analytics

enum class SelectSource {
    HOTEL,
    OFFERS,
    REVIEW
}
