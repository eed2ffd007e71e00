/*
 * Lets the user choose departure and arrival airports for the outbound and return legs and writes
 * the choice into the activity-wide FiltersViewModel. On a fresh view, initSelection seeds
 * AirportFilterViewModel with the known airports and the stored selection, and every side with no
 * stored choice is filled with all of its airports. List rows and the select button send wishes
 * through sendWish. The view model's state fills the list, and its ApplySelection side effect runs
 * onApplied. onApplied stores full sides as empty lists, logs analytics, saves the filter, posts a
 * result under REQUEST_KEY and navigates up.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createCheckboxDelegate
import com.welvono.sdk.flights.ui.items.delegates.createFlightDelegate
import com.welvono.sdk.flights.ui.items.delegates.createHeaderDelegate
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.viewmodels.AirportFilterViewModel
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.TAButton
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The airports filter of the search results: departure and arrival airports of the outbound and
 * the return flight. An empty list in the shared filters means every airport of that side.
 */
internal class FilterAirportsFragment : BaseFragment(R.layout.ta_fragment_filter_airports) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var commonPrefs: CommonPreferences

    /**
     * Locale query value passed to AgentLabels.label, together with the selected language, when
     * airport names are built for analytics.
     */
    @Inject
    @LocaleQualifier
    lateinit var queryFlow: MutableStateFlow<String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built by the injected factory, so inject must have run before
     * first access; the choice in progress lives here until onApplied.
     */
    private val viewModel: AirportFilterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AirportFilterViewModel::class.java]
    }

    /**
     * Shared with the other filter screens of the activity: read for the current filters, search
     * result, cities and boundaries, and written on apply.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        // The checkbox row toggles every airport at once: checked sends Refresh, unchecked sends
        // Clear.
        manager.addDelegate(createCheckboxDelegate { checked ->
            sendWish(if (checked) AirportFilterViewModel.Wish.Refresh else AirportFilterViewModel.Wish.Clear)
        })
        manager.addDelegate(createHeaderDelegate())
        // Airport rows pass the IATA code, the leg flag (isTo) and the side flag (isDeparture);
        // checked maps to Select, unchecked to Deselect.
        manager.addDelegate(createFlightDelegate { iata, isTo, isDeparture, checked ->
            sendWish(
                if (checked) AirportFilterViewModel.Wish.Select(iata, isTo, isDeparture)
                else AirportFilterViewModel.Wish.Deselect(iata, isTo, isDeparture)
            )
        })
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding only on a fresh start keeps the view model's pending choice after recreation
        // instead of overwriting it with the stored filter.
        if (savedInstanceState == null) initSelection()
        view.findViewById<TextView>(R.id.title).setText(R.string.ta_filters_airports_title)
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FilterAirportsFragment.adapter
        }
        view.findViewById<TAButton>(R.id.selectButton).setOnClickListener { sendWish(AirportFilterViewModel.Wish.Apply) }

        // Both collectors run only while the view is at least STARTED and restart when it returns,
        // so list updates and side effects are not handled while the view is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is AirportFilterViewModel.SideEffect.ApplySelection -> onApplied(effect)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sides without a choice yet are shown with all their airports checked.
     */
    private fun initSelection() {
        // Boundaries set on the shared model take priority, and the search result's boundaries are
        // the fallback; both may be null, and then every side starts empty.
        val airports = filtersViewModel.filterBoundaries?.airports ?: filtersViewModel.searchResult?.filterBoundaries?.airports
        val filter = filtersViewModel.filters
        // An empty stored list means no filter, so it is shown as all airports of that side; for
        // example, empty departureAirports with outbound departure keys {A, B} seeds [A, B].
        val toDeparture = filter.departureAirports.ifEmpty { airports?.get(OUTBOUND)?.departure?.keys?.toList().orEmpty() }
        val toArrival = filter.arrivalAirports.ifEmpty { airports?.get(OUTBOUND)?.arrival?.keys?.toList().orEmpty() }
        val backDeparture = filter.returnDepartureAirports.ifEmpty { airports?.get(RETURN)?.departure?.keys?.toList().orEmpty() }
        val backArrival = filter.returnArrivalAirports.ifEmpty { airports?.get(RETURN)?.arrival?.keys?.toList().orEmpty() }
        // The all-airports checkbox starts checked only when none of the four sides has a stored
        // filter.
        val allSelected = filter.departureAirports.isEmpty() && filter.arrivalAirports.isEmpty() &&
            filter.returnDepartureAirports.isEmpty() && filter.returnArrivalAirports.isEmpty()
        sendWish(
            AirportFilterViewModel.Wish.Update(
                airports = airports,
                places = filtersViewModel.searchResult?.places,
                cities = filtersViewModel.cities,
                selectedToAirportsDeparture = toDeparture,
                selectedToAirportsArrival = toArrival,
                selectedBackAirportsDeparture = backDeparture,
                selectedBackAirportsArrival = backArrival,
                selectAll = allSelected
            )
        )
    }

    private fun sendWish(wish: AirportFilterViewModel.Wish) {
        // trySend does not suspend; its result is ignored, so a wish the channel does not accept
        // is not delivered.
        viewModel.intentions.trySend(wish)
    }

    private fun onApplied(selection: AirportFilterViewModel.SideEffect.ApplySelection) {
        val airports = viewModel.state.value.airports
        // A side with every airport checked needs no filter.
        fun List<String>.orAll(all: Set<String>?): List<String> = if (all != null && toSet() == all) emptyList() else distinct()
        // Worked case: with outbound departure keys {A, B}, a selection of [B, A, A] equals the
        // full set and is stored as empty, while [A, A] is stored as [A]; when no airports are
        // known, the selection is only deduplicated.
        val filter = filtersViewModel.filters.copy(
            departureAirports = selection.selectedToAirportsDeparture.orAll(airports?.get(OUTBOUND)?.departure?.keys),
            arrivalAirports = selection.selectedToAirportsArrival.orAll(airports?.get(OUTBOUND)?.arrival?.keys),
            returnDepartureAirports = selection.selectedBackAirportsDeparture.orAll(airports?.get(RETURN)?.departure?.keys),
            returnArrivalAirports = selection.selectedBackAirportsArrival.orAll(airports?.get(RETURN)?.arrival?.keys),
        )
        // Each chosen code is logged once across all four sides; sides stored as empty add
        // nothing.
        val chosen = (filter.departureAirports + filter.arrivalAirports + filter.returnDepartureAirports + filter.returnArrivalAirports).distinct()
        val places = filtersViewModel.searchResult?.places?.airports
        // Names come from the search result's places and are labelled for the selected language
        // and locale query; a code with no known name is logged as the code itself.
        analytics.trackEvent(
            AnalyticsEvent.FilterAirportsEvent(
                airportIata = chosen,
                airportName = chosen.map { iata ->
                    places?.get(iata)?.name?.let { AgentLabels.label(it, commonPrefs.selectedLanguage, queryFlow.value) } ?: iata
                },
            )
        )
        // The shared filter is written before the result is posted, so a listener that rereads it,
        // such as the one in FiltersFragment, sees the new values.
        filtersViewModel.filters = filter
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_APPLIED to true))
        findNavController().navigateUp()
    }

    companion object {
        const val REQUEST_KEY = "flights_filter_airports_request"
        const val RESULT_APPLIED = "applied"
        /**
         * Keys of the airports map for the outbound and return legs.
         */
        private const val OUTBOUND = "0"
        private const val RETURN = "1"
    }
}
