/*
 * Declares the hotel_navigation A/B test for the main app and the SDK, reported under the
 * HotelRoomSelect statistics property. Of its four states, DEFAULT_FLOW is the default; the other
 * three are floating-button variants.
 */
package ru.cyvatix.abtests

import com.ixdelia.utils.BuildInfo
import cyvatix.common.statistics.api.StatisticsProperty

object HotelNavigation : AbTest<HotelNavigation.HotelNavigationState>(
    key = "hotel_navigation",
    property = StatisticsProperty.HotelRoomSelect,
    startEvent = StartEvent.ExistentEvent,
    configStates = HotelNavigationState.values().toSet(),
    defaultState = HotelNavigationState.DEFAULT_FLOW,
    apps = listOf(BuildInfo.AppType.CYVATIX, BuildInfo.AppType.SDK)
) {

    enum class HotelNavigationState(override val stateName: String) : AbState {
        DEFAULT_FLOW("default_flow"),
        FLOATING_BUTTON_BOOKING("floating_button_booking"),
        FLOATING_BUTTON_ROOM_SELECT("floating_button_room_select"),
        FLOATING_BUTTON_ROOM_SELECT_BOOKING_COM("floating_button_room_select_booking_com")
    }
}
