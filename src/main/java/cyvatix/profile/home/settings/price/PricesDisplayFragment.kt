/*
 * Binds the prices display sheet to its view model: the two switches and the done button send
 * actions, and the state stream sets both switches and whether the hotels switch is shown. The
 * subscription is held in a container that is cleared when the view goes, so a recreated view
 * subscribes afresh.
 */
package cyvatix.profile.home.settings.price

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cyvatix.common.di.android.viewmodel.ViewModelFactory
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The prices display sheet opened from the settings block.
 */
class PricesDisplayFragment(
    private val viewModelFactory: ViewModelFactory,
) : Fragment(R.layout.fragment_settings_prices_display) {

    private val viewModel: PricesDisplayViewModel by viewModels { viewModelFactory }
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val flightsSwitch = view.findViewById<SwitchCompat>(R.id.flightsPricePerPassengerSwitch)
        val hotelsSwitch = view.findViewById<SwitchCompat>(R.id.hotelsPricePerNightSwitch)
        // These are click listeners, not checked-change ones, so setting isChecked from the state
        // below fires no action and state updates cannot loop back into toggles.
        flightsSwitch.setOnClickListener { viewModel.handleAction(PricesDisplayAction.FlightsPriceToggled) }
        hotelsSwitch.setOnClickListener { viewModel.handleAction(PricesDisplayAction.HotelsPriceToggled) }
        view.findViewById<View>(R.id.pricesDisplayDoneButton).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                viewModel.handleAction(PricesDisplayAction.DoneClicked)
            }
        })
        viewModel.stateObservable
            .subscribe { state ->
                flightsSwitch.isChecked = state.isTotalPricePerPassenger
                hotelsSwitch.isChecked = state.isTotalPricePerNight
                hotelsSwitch.isVisible = state.isHotelsVisible
            }
            .addTo(disposables)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
