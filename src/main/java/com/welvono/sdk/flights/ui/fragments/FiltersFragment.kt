/*
 * Runs the main flight filter screen. It binds switches, sliders and sub-screen rows to
 * FilterViewModel, renders that model's state, and writes the final filter into the activity-wide
 * FiltersViewModel. FilterViewModel is built lazily from the shared filters, boundaries, cities,
 * ticket info and display price, and user input reaches it as wishes through sendWish. Sub-screens
 * write the shared filter themselves and post a fragment result; the listeners here copy the new
 * values into FilterViewModel. Side effects either store a filter through apply or reset the
 * shared filters, and close then posts REQUEST_KEY and navigates up.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding.FlightFilterBinding
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.viewmodels.FilterViewModel
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.flights.ui.viewmodels.FloatRange
import com.welvono.sdk.flights.ui.viewmodels.FlightFilter
import com.welvono.sdk.flights.ui.viewmodels.TimeRangeFilter
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseFragment
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Filters of the flight results: transfers (count, duration, airports, no airport change, no night
 * transfers), trip duration, arrival time, price and baggage, plus the rows that open sorting,
 * airlines, airports and agencies. The chosen filter goes to the activity's [FiltersViewModel];
 * the results screen polls again with it when this screen reports back.
 */
internal class FiltersFragment : BaseFragment(R.layout.ta_fragment_filters) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * A provider of the assisted factory; get() is called only when the view model is first
     * created.
     */
    @Inject
    lateinit var filtersViewModel: Provider<FilterViewModel.FilterViewModelFactory>

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    @LocaleQualifier
    lateinit var queryFlow: MutableStateFlow<String>

    /**
     * Activity-scoped store, read by this screen and written by every filter sub-screen before it
     * posts its result.
     */
    private val sharedFilters: FiltersViewModel by activityViewModels()

    /**
     * Set only between onViewCreated and onDestroyView, so no view is held after destruction;
     * render and apply return early while it is null.
     */
    private var binding: FlightFilterBinding? = null

    /** Built from the shared search state through the assisted factory. */
    private val viewModel: FilterViewModel by lazy {
        // This factory ignores modelClass and always builds FilterViewModel, hence the unchecked
        // cast. Its arguments are read once, when the model is first created for this fragment, so
        // later changes to the shared filters reach the model only through wishes.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = filtersViewModel.get().create(
                sharedFilters.filters,
                sharedFilters.filterBoundaries ?: sharedFilters.searchResult?.filterBoundaries,
                sharedFilters.cities,
                sharedFilters.ticketsInfo,
                commonPrefs.flightDisplayPrice,
                false,
            ) as T
        })[FilterViewModel::class.java]
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FlightFilterBinding.bind(view).also { binding = it }
        // The screen opening is logged only on a fresh start, not after recreation.
        if (savedInstanceState == null) analytics.trackEvent(AnalyticsEvent.OpenFlightsFilterScreenEvent)

        bindTexts(binding)
        bindControls(binding)
        bindSubScreens(binding)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State and side effects are collected only while the view is at least STARTED and
                // are restarted when it returns.
                launch { viewModel.state.collect(::render) }
                launch { viewModel.sideEffectFlow.collect(::handleSideEffect) }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super, so any later render or apply call sees null and does nothing.
        binding = null
        super.onDestroyView()
    }

    private fun sendWish(wish: FilterViewModel.Wish) {
        viewModel.intentions.trySend(wish)
    }

    private fun bindTexts(binding: FlightFilterBinding) = with(binding) {
        showButton.text = getString(R.string.ta_filters_apply)
        sortTitle.setText(R.string.ta_sorting_filters_title)
        // Shows the name of the shared sorting; the FilterSortFragment listener refreshes it.
        sortBtn.text = getString(sharedFilters.sorting.sortName)
        airlinesCount.setText(R.string.ta_filters_airlines_title)
        airportsCount.setText(R.string.ta_filters_airports_title)
        agenciesCount.setText(R.string.ta_filters_agents_title)
        transferAirportsTitle.setText(R.string.ta_filters_transfer_airports_title)
        transferAirportsBtn.setText(R.string.ta_filters_all)
        priceTitle.setText(R.string.ta_filters_price_from)
        transferCountTitle.setText(R.string.ta_filter_transfer_count)
        luggage.setText(R.string.ta_sellers_only_luggage_title)
        layover.setText(R.string.ta_filters_no_transfer)
        noAirportsChangeTitle.setText(R.string.ta_search_results_airport_change)
        noNightTransferTitle.setText(R.string.ta_search_results_night_transfer)
        // The return block is shown only for trips that have a return date.
        returnBlock.visibility = if (sharedFilters.ticketsInfo.dates.returnDate == null) View.GONE else View.VISIBLE
    }

    private fun bindControls(binding: FlightFilterBinding) = with(binding) {
        val filter = sharedFilters.filters
        // Initial switch states come from the shared filter and are set before the listeners are
        // attached, so restoring them sends no wishes.
        luggageSwitch.isChecked = filter.baggageOptions == BaggageOptions.FULL_BAGGAGE
        luggageSwitch.setOnCheckedChangeListener { _, checked -> sendWish(FilterViewModel.Wish.SetFullBaggage(checked)) }
        layoverSwitch.isChecked = filter.maxTransfers == 0
        // Direct-only is sent as true or null, never false, so unchecking clears the option
        // instead of setting it to false.
        layoverSwitch.setOnCheckedChangeListener { _, checked -> sendWish(FilterViewModel.Wish.SetDirectOnly(if (checked) true else null)) }
        // These two switches have no listener; apply reads them when a filter is stored.
        noAirportsChangeSwitch.isChecked = filter.withoutAirportChange == true
        noNightTransferSwitch.isChecked = filter.withoutNightTransfers == true

        // Only user drags become wishes, so values set by render are not sent back; the Float is
        // truncated, so 2.0 is sent as 2.
        transferCountSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) sendWish(FilterViewModel.Wish.SetMaxLayovers(value.toInt()))
        }
        // The other sliders use listener objects that receive the binding and this fragment.
        transferTimeSlider.addOnChangeListener(FiltersSliderListenerG(this, this@FiltersFragment))
        priceSlider.addOnChangeListener(FiltersSliderListenerT(this, this@FiltersFragment))
        flightTimeSlider.addOnChangeListener(FiltersSliderListenerW(this, this@FiltersFragment))
        departReturnTimeSlider.addOnChangeListener(FiltersRangeSliderListener(this, this@FiltersFragment))

        reset.setOnClickListener { sendWish(FilterViewModel.Wish.Initialize) }
        showButton.setOnClickListener { sendWish(FilterViewModel.Wish.ResetFilters) }
    }

    /** Each sub-screen writes the shared filter and reports back; the choice is copied here. */
    private fun bindSubScreens(binding: FlightFilterBinding) = with(binding) {
        sort.setOnClickListener { findNavController().navigate(R.id.toFilterSortFragment) }
        airlines.setOnClickListener { findNavController().navigate(R.id.toFilterAirlinesFragment) }
        airports.setOnClickListener { findNavController().navigate(R.id.toFilterAirportsFragment) }
        agencies.setOnClickListener { findNavController().navigate(R.id.toFilterAgentsFragment) }
        transferAirports.setOnClickListener { findNavController().navigate(R.id.toFilterTransferAirportsFragment) }

        // Each listener ignores the bundle and rereads the shared filter or sorting, which the
        // sub-screen wrote before posting.
        setFragmentResultListener(FilterSortFragment.REQUEST_KEY) { _, _ ->
            sortBtn.text = getString(sharedFilters.sorting.sortName)
            sendWish(FilterViewModel.Wish.SelectSort(sharedFilters.sorting))
        }
        // Airlines and alliances go to the model as two separate wishes.
        setFragmentResultListener(FilterAirlinesFragment.REQUEST_KEY) { _, _ ->
            sendWish(FilterViewModel.Wish.SelectAirlines(sharedFilters.filters.airlines))
            sendWish(FilterViewModel.Wish.SelectAlliances(sharedFilters.filters.alliances))
        }
        setFragmentResultListener(FilterAgentsFragment.REQUEST_KEY) { _, _ ->
            sendWish(FilterViewModel.Wish.SelectAgents(sharedFilters.filters.agents))
        }
        // All four airport sides go in one wish; a side stored as empty means all airports.
        setFragmentResultListener(FilterAirportsFragment.REQUEST_KEY) { _, _ ->
            with(sharedFilters.filters) {
                sendWish(
                    FilterViewModel.Wish.SelectAirportRoutes(
                        departureAirports, arrivalAirports, returnDepartureAirports, returnArrivalAirports,
                    )
                )
            }
        }
        setFragmentResultListener(FilterTransferAirportsFragment.REQUEST_KEY) { _, _ ->
            sendWish(FilterViewModel.Wish.SelectAirports(sharedFilters.filters.transfersAirports))
        }
    }

    private fun render(state: FilterViewModel.State) {
        // Nothing is drawn when the view is gone.
        val binding = binding ?: return
        val ui = state.filterBoundariesUi
        with(binding) {
            reset.isEnabled = state.canReset
            // A section whose range is missing from the boundaries is hidden, and its slider keeps
            // its previous range.
            transferlayout.visibility = visibleIf(ui?.transferCountRange != null)
            ui?.transferCountRange?.let { transferCountSlider.setRange(it) }
            transferTimeLayout.visibility = visibleIf(ui?.transferDurationRange != null)
            ui?.transferDurationRange?.let {
                transferTimeSlider.setRange(it)
                // The label follows the range's current value and is shown as hours and minutes.
                transferTime.text = formatMinutes(it.value)
            }
            priceLayout.visibility = visibleIf(ui?.priceRange != null)
            ui?.priceRange?.let {
                priceSlider.setRange(it)
                price.text = it.value.toInt().toString()
            }
            flightTimeLayout.visibility = visibleIf(ui?.tripDurationRange != null)
            ui?.tripDurationRange?.let {
                flightTimeSlider.setRange(it)
                flightTime.text = formatMinutes(it.value)
            }
            // The arrival-time section has no visibility toggle; its slider and labels are updated
            // only when a range is present.
            ui?.arrivalTimeRange?.let {
                departReturnTimeSlider.setRange(it)
                departReturnSliderStart.text = it.startTime
                departReturnSliderEnd.text = it.endTime
            }
            // Airlines and alliances are counted together; a zero count shows the plain title, and
            // any other count uses the count format.
            airlinesCount.text = countText(R.string.ta_filters_airlines_title, state.filter.airlines.size + state.filter.alliances.size)
            agenciesCount.text = countText(R.string.ta_filters_agents_title, state.filter.agents.size)
            // The count sums all four sides, so a side stored as empty (all airports) adds
            // nothing.
            airportsCount.text = countText(
                R.string.ta_filters_airports_title,
                with(state.filter) { departureAirports.size + arrivalAirports.size + returnDepartureAirports.size + returnArrivalAirports.size },
            )
        }
    }

    private fun handleSideEffect(effect: FilterViewModel.SideEffect) {
        when (effect) {
            is FilterViewModel.SideEffect.ApplyFilter -> apply(effect.filter)
            // NoOp still applies and closes, using the shared filter with only the two switch
            // values replaced.
            FilterViewModel.SideEffect.NoOp -> apply(sharedFilters.filters)
            FilterViewModel.SideEffect.CloseScreen -> {
                // CloseScreen resets the shared filters before reporting back.
                sharedFilters.resetFilters()
                close()
            }
        }
    }

    /** The switches without a wish of their own are read here, when the filter is applied. */
    private fun apply(filter: FlightFilter) {
        val binding = binding ?: return
        // takeIf turns an unchecked switch into null, so the filter holds true or nothing; this
        // matches the == true checks in bindControls.
        sharedFilters.filters = filter.copy(
            withoutAirportChange = binding.noAirportsChangeSwitch.isChecked.takeIf { it },
            withoutNightTransfers = binding.noNightTransferSwitch.isChecked.takeIf { it },
        )
        close()
    }

    private fun close() {
        // The result carries only a flag; listeners are expected to read the shared filter, which
        // apply writes before calling this.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_APPLIED to true))
        findNavController().navigateUp()
    }

    /**
     * Gives the plain title for zero and the count format otherwise; for example, 3 agents are
     * shown through ta_flights_filters_count with the title and 3.
     */
    private fun countText(title: Int, count: Int): String =
        if (count == 0) getString(title) else getString(R.string.ta_flights_filters_count, getString(title), count)

    private fun visibleIf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    /**
     * Whole minutes are split into hours and a remainder: 135.7 is truncated to 135 and shown with
     * 2 and 15.
     */
    private fun formatMinutes(minutes: Float): String =
        getString(R.string.ta_flights_filters_duration, minutes.toInt() / 60, minutes.toInt() % 60)

    private fun Slider.setRange(range: FloatRange) {
        // An empty or inverted range is skipped, because Material sliders reject valueFrom >=
        // valueTo; the slider keeps its old bounds.
        if (range.max <= range.min) return
        valueFrom = range.min
        valueTo = range.max
        // The value is clamped because a slider value outside its bounds is rejected; for example,
        // 130 with a range of 0..120 becomes 120.
        value = range.value.coerceIn(range.min, range.max)
    }

    private fun RangeSlider.setRange(range: TimeRangeFilter) {
        // The same guard as for single sliders: an empty or inverted time range leaves the slider
        // unchanged.
        if (range.max <= range.min) return
        valueFrom = range.min
        valueTo = range.max
        // Each thumb is clamped into the bounds separately.
        values = range.values.map { it.coerceIn(range.min, range.max) }
    }

    companion object {
        const val REQUEST_KEY = "flights_filters_request"
        const val RESULT_APPLIED = "applied"

        @JvmStatic
        fun onRangeSliderChanged(binding: FlightFilterBinding, fragment: FiltersFragment, slider: RangeSlider, value: Float, fromUser: Boolean) {
            if (fromUser) fragment.sendWish(FilterViewModel.Wish.SetTimeRange(slider.values))
        }

        @JvmStatic
        fun onLayoverDurationSliderChanged(binding: FlightFilterBinding, fragment: FiltersFragment, slider: Slider, value: Float, fromUser: Boolean) {
            binding.transferTime.text = fragment.formatMinutes(value)
            if (fromUser) fragment.sendWish(FilterViewModel.Wish.SetLayover(listOf(slider.valueFrom, value)))
        }

        @JvmStatic
        fun onDepartureTimeSliderChanged(binding: FlightFilterBinding, fragment: FiltersFragment, slider: Slider, value: Float, fromUser: Boolean) {
            if (fromUser) fragment.sendWish(FilterViewModel.Wish.SetTimeRange(listOf(slider.valueFrom, value)))
        }

        @JvmStatic
        fun onArrivalTimeSliderChanged(binding: FlightFilterBinding, fragment: FiltersFragment, slider: Slider, value: Float, fromUser: Boolean) {
            if (fromUser) fragment.sendWish(FilterViewModel.Wish.SetTimeRange(listOf(slider.valueFrom, value)))
        }

        @JvmStatic
        fun onPriceSliderChanged(binding: FlightFilterBinding, fragment: FiltersFragment, slider: Slider, value: Float, fromUser: Boolean) {
            binding.price.text = value.toInt().toString()
            if (fromUser) fragment.sendWish(FilterViewModel.Wish.SetMaxPrice(value))
        }

        @JvmStatic
        fun onTripDurationSliderChanged(binding: FlightFilterBinding, fragment: FiltersFragment, slider: Slider, value: Float, fromUser: Boolean) {
            binding.flightTime.text = fragment.formatMinutes(value)
            if (fromUser) fragment.sendWish(FilterViewModel.Wish.SetDuration(value.toDouble()))
        }
    }
}
