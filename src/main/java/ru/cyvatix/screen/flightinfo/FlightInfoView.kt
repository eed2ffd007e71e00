package ru.cyvatix.screen.flightinfo

import cyvatix.common.mvp.MvpView
import ru.cyvatix.screen.flightinfo.view.FlightInfoViewItem

/**
 * The flight info bottom sheet: shows the blocks built for one flight, in the given order.
 */
interface FlightInfoView : MvpView {

    fun bindViewModel(flightViewModel: List<FlightInfoViewItem>)
}
