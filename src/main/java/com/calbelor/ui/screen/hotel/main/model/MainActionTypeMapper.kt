/*
 * Translates the A/B-test hotel navigation state into the screen's MainActionType, with the
 * default flow mapping to NONE.
 */
package com.calbelor.ui.screen.hotel.main.model

import ru.cyvatix.abtests.HotelNavigation

object MainActionTypeMapper {

    /**
     * The when has no else branch, so every new navigation state must be mapped here before the
     * code compiles.
     */
    fun MainActionType(hotelNavigationState: HotelNavigation.HotelNavigationState) = when (hotelNavigationState) {
        HotelNavigation.HotelNavigationState.FLOATING_BUTTON_BOOKING -> MainActionType.BOOK
        HotelNavigation.HotelNavigationState.FLOATING_BUTTON_ROOM_SELECT -> MainActionType.ROOM_SELECT
        HotelNavigation.HotelNavigationState.FLOATING_BUTTON_ROOM_SELECT_BOOKING_COM -> MainActionType.ROOM_SELECT_BOOKING
        HotelNavigation.HotelNavigationState.DEFAULT_FLOW -> MainActionType.NONE
    }
}
