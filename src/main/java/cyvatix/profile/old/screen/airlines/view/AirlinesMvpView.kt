/*
 * Contract a Mosby presenter drives on the airlines screen: it receives the list of airline view
 * models to render.
 */
package cyvatix.profile.old.screen.airlines.view

import cyvatix.profile.old.screen.airlines.model.AirlineViewModel

import com.hannesdorfmann.mosby.mvp.MvpView

interface AirlinesMvpView : MvpView {
    fun showAirlines(airlineInfoList: List<AirlineViewModel>)
}
