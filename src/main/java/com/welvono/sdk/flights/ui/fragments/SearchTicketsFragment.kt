/*
 * Runs the flight search form as an intent loop. Clicks and picker answers become Wish messages
 * sent to FlightSearchViewModel.intentions. The fragment draws the view model's state and reacts
 * to its one-off side effects by opening the airport, passengers or calendar dialog as a child
 * fragment. Each dialog's answer comes back through a child fragment result listener and is sent
 * on as a Wish again. The search button sends Search only once both places and a departure date
 * are set. The view model then answers with NavigateToResults, and the binding is held only
 * between onViewCreated and onDestroyView.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding.FlightSearchBinding
import com.welvono.sdk.R
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.FlightSearchViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import com.welvono.sdk.internal.domain.flights.LocationInfo
import com.welvono.sdk.internal.domain.flights.PassengersInfo
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.ui.utils.getText
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.utils.getParcelableCompat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Start screen of the flights graph: origin and destination (with a swap), dates and passengers,
 * and the search button that opens the results. The pickers open as dialogs over this screen and
 * hand their choice back as fragment results.
 */
internal class SearchTicketsFragment : BaseFragment(R.layout.ta_fragment_search_tickets) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy and scoped to this fragment, so viewModelFactory must already be injected at first
     * access, which is onCreate when a saved search is passed in.
     */
    private val viewModel: FlightSearchViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FlightSearchViewModel::class.java]
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView, so state arriving without a view is
     * dropped by the guard in render.
     */
    private var binding: FlightSearchBinding? = null

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved search from the favourites arrives as the ARG_TICKETS_INFO argument.
        if (savedInstanceState == null) {
            // Runs only on a fresh creation, so a recreated screen does not apply the argument
            // again over the view model's state.
            arguments?.getParcelableCompat(ARG_TICKETS_INFO, TicketsInfo::class.java)?.let { saved ->
                saved.from?.let { sendWish(FlightSearchViewModel.Wish.SetOrigin(it)) }
                // Missing ends are simply not sent, while dates and passengers are always sent,
                // even when they hold their defaults.
                saved.to?.let { sendWish(FlightSearchViewModel.Wish.SetDestination(it)) }
                sendWish(FlightSearchViewModel.Wish.SetDates(saved.dates))
                sendWish(FlightSearchViewModel.Wish.SetPassengers(saved.passengersInfo))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FlightSearchBinding.bind(view).also { binding = it }
        // Counted once per fresh open, not again when the view is rebuilt after a configuration
        // change.
        if (savedInstanceState == null) analytics.trackEvent(AnalyticsEvent.OpenFlightsEvent)

        // Dialogs opened from handleSideEffect answer through these listeners, so registration
        // happens on every view creation, before any picker can be shown.
        registerResultListeners()

        with(binding) {
            fromInput.setOnClickListener { sendWish(FlightSearchViewModel.Wish.SelectPlaceType(FlightsPlaceType.DEPARTURE)) }
            toInput.setOnClickListener { sendWish(FlightSearchViewModel.Wish.SelectPlaceType(FlightsPlaceType.ARRIVAL)) }
            swapButton.setOnClickListener { sendWish(FlightSearchViewModel.Wish.SwapLocations) }
            // Called with its default arguments, unlike the calendar side effect, which carries an
            // explicit ticketsOnly flag.
            dateInput.setOnClickListener { sendWish(FlightSearchViewModel.Wish.ToggleTicketsDialog()) }
            passengersInput.setOnClickListener { sendWish(FlightSearchViewModel.Wish.RequestPassengers) }
            searchButton.setOnClickListener { onSearchClicked() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Both flows are collected in parallel only while the view is at least STARTED;
            // collection stops below that and restarts on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(::render) }
                launch { viewModel.sideEffectFlow.collect(::handleSideEffect) }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun sendWish(wish: FlightSearchViewModel.Wish) {
        // trySend does not suspend and its result is not checked, so a wish the channel cannot
        // take at once is not delivered.
        viewModel.intentions.trySend(wish)
    }

    /**
     * A search needs both ends; a missing one opens its picker instead, and missing dates open
     * the calendar.
     */
    private fun onSearchClicked() {
        // Reads the StateFlow's current value synchronously rather than a rendered copy.
        val ticketsInfo = viewModel.state.value.ticketsInfo
        // Checks run in order, so only the first gap is handled. For example, with an origin set
        // but no destination and no dates, the arrival picker opens and the calendar does not.
        when {
            ticketsInfo.from == null -> sendWish(FlightSearchViewModel.Wish.SelectPlaceType(FlightsPlaceType.DEPARTURE))
            ticketsInfo.to == null -> sendWish(FlightSearchViewModel.Wish.SelectPlaceType(FlightsPlaceType.ARRIVAL))
            ticketsInfo.dates.departDate == null -> sendWish(FlightSearchViewModel.Wish.ToggleTicketsDialog())
            else -> sendWish(FlightSearchViewModel.Wish.Search)
        }
    }

    private fun render(state: FlightSearchViewModel.State) {
        // Returns early when the view is gone.
        val binding = binding ?: return
        val ticketsInfo = state.ticketsInfo
        // A null location passes null to setText, which empties the field.
        binding.fromInput.setText(ticketsInfo.from?.displayName())
        binding.toInput.setText(ticketsInfo.to?.displayName())
        binding.dateInput.setText(DateFormatter.format(ticketsInfo.dates))
        binding.passengersInput.setText(ticketsInfo.passengersInfo.displayText())
    }

    private fun handleSideEffect(effect: FlightSearchViewModel.SideEffect) {
        when (effect) {
            is FlightSearchViewModel.SideEffect.OpenPlacePicker -> {
                // Only opening the origin picker is counted; the destination picker sends no
                // event.
                if (effect.flightsPlaceType == FlightsPlaceType.DEPARTURE) {
                    analytics.trackEvent(AnalyticsEvent.OpenOriginSelectionEvent)
                }
                SearchAirportsFragment.newInstance(effect.flightsPlaceType)
                    .show(childFragmentManager, SearchAirportsFragment.TAG)
            }

            is FlightSearchViewModel.SideEffect.OpenPassengersPicker -> {
                analytics.trackEvent(AnalyticsEvent.OpenPassengersSelectionEvent)
                PassengersFragment.newInstance(effect.passengersInfo)
                    .show(childFragmentManager, PassengersFragment.TAG)
            }

            is FlightSearchViewModel.SideEffect.ShowTicketsDialog -> {
                analytics.trackEvent(AnalyticsEvent.OpenFlightsCalendarEvent)
                CalendarFragment.newInstance(effect.ticketsInfo, effect.ticketsOnly)
                    .show(childFragmentManager, CalendarFragment.TAG)
            }

            is FlightSearchViewModel.SideEffect.NavigateToResults -> {
                // The tickets info goes under the same key that onCreate reads, so a screen
                // reached through this graph can be prefilled the same way.
                findNavController().navigate(
                    R.id.openFlightsSearchResults,
                    bundleOf(ARG_TICKETS_INFO to effect.ticketsInfo)
                )
            }
        }
    }

    private fun registerResultListeners() {
        // An answer without a location is ignored.
        setChildFragmentResultListener(SearchAirportsFragment.REQUEST_KEY) { _, bundle ->
            val location = bundle.getParcelableCompat(SearchAirportsFragment.RESULT_LOCATION, LocationInfo::class.java)
                ?: return@setChildFragmentResultListener
            // A place type that is missing or DEPARTURE falls to the else branch and sets the
            // origin. Only an explicit ARRIVAL sets the destination.
            val type = bundle.getParcelableCompat(SearchAirportsFragment.RESULT_PLACE_TYPE, FlightsPlaceType::class.java)
            if (type == FlightsPlaceType.ARRIVAL) {
                sendWish(FlightSearchViewModel.Wish.SetDestination(location))
            } else {
                analytics.trackEvent(AnalyticsEvent.SelectOriginEvent(location.name))
                sendWish(FlightSearchViewModel.Wish.SetOrigin(location))
            }
        }
        setChildFragmentResultListener(PassengersFragment.REQUEST_KEY) { _, bundle ->
            val passengers = bundle.getParcelableCompat(PassengersFragment.RESULT_PASSENGERS, PassengersInfo::class.java)
                ?: return@setChildFragmentResultListener
            sendWish(FlightSearchViewModel.Wish.SetPassengers(passengers))
        }
        // Dates are not null-checked here, so a missing result reaches SetDates as null.
        setChildFragmentResultListener(CalendarFragment.REQUEST_KEY) { _, bundle ->
            val dates = bundle.getParcelableCompat(CalendarFragment.RESULT_DATES, SelectedDates.FlightDates::class.java)
            sendWish(FlightSearchViewModel.Wish.SetDates(dates))
        }
    }

    /**
     * For example, name "Heathrow", cityName "London" and iata "LHR" give "Heathrow, London
     * (LHR)". A null, empty or equal city name gives just "Heathrow (LHR)".
     */
    private fun LocationInfo.displayName(): String =
        if (cityName.isNullOrEmpty() || cityName == name) "$name ($iata)" else "$name, $cityName ($iata)"

    private fun PassengersInfo.displayText(): String {
        // totalCount picks the plural form and is also the formatted number. The count text is
        // then joined with the localized flight type through ta_passengers_and_type.
        val count = resources.getQuantityString(R.plurals.ta_passengers_count, totalCount, totalCount.toString())
        return getString(R.string.ta_passengers_and_type, count, getString(flightType.getText()))
    }

    companion object {
        /** The argument the results graph reads the search from. */
        const val ARG_TICKETS_INFO = "ticketsInfo"
    }
}
