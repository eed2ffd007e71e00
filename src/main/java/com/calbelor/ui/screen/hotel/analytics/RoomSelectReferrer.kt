/*
 * Values naming where a room selection came from, for hotel analytics.
 */
package com.calbelor.ui.screen.hotel.analytics

enum class RoomSelectReferrer {
    FLOATING_BUTTON,
    DEFAULT_OFFER
}
