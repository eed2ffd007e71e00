/*
 * Lets the user choose which transfer airports are allowed in the flight results and writes the
 * choice into the activity-wide FiltersViewModel. On a fresh view it loads
 * FilterTransferAirportsViewModel with the known transfer airports and the stored selection, and
 * an empty stored list is shown as all airports. List rows and the confirm button send wishes
 * through sendWish. The view model's state fills the list, and its SelectedAirportsEffect runs
 * onSelected. onSelected stores an empty list when every airport is picked, logs analytics, saves
 * the filter, posts the list under REQUEST_KEY and navigates up.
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
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.viewmodels.FilterTransferAirportsViewModel
import com.welvono.sdk.flights.ui.viewmodels.FilterTransferAirportsViewModel.AirportFilterWish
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
 * The transfer airports filter of the search results: the airports where the found flights
 * change planes. An empty list in the shared filters allows every transfer airport.
 */
internal class FilterTransferAirportsFragment : BaseFragment(R.layout.ta_fragment_filter_airports) {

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
     * first access.
     */
    private val viewModel: FilterTransferAirportsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FilterTransferAirportsViewModel::class.java]
    }

    /**
     * Activity-wide store of the filters, search result and boundaries; read when loading and
     * written in onSelected.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        // The checkbox row selects or clears every transfer airport at once.
        manager.addDelegate(createCheckboxDelegate { checked ->
            sendWish(if (checked) AirportFilterWish.SelectAll else AirportFilterWish.ClearSelection)
        })
        // Airport rows pass the IATA code and a flag named isFocused, which are forwarded together
        // with checked; the third callback argument is not used here.
        manager.addDelegate(createFlightDelegate { iata, isFocused, _, checked ->
            sendWish(
                if (checked) AirportFilterWish.AddAirport(iata, isFocused, checked)
                else AirportFilterWish.RemoveAirport(iata, isFocused, checked)
            )
        })
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading only on a fresh start keeps the view model's pending choice after recreation.
        if (savedInstanceState == null) {
            // Boundaries set on the shared model take priority, and the search result's boundaries
            // are the fallback; both may be null.
            val airports = filtersViewModel.filterBoundaries?.transfersAirports
                ?: filtersViewModel.searchResult?.filterBoundaries?.transfersAirports
            // An empty stored filter means every transfer airport, so all keys are preselected;
            // when no airports are known, this is an empty list.
            val selected = filtersViewModel.filters.transfersAirports.ifEmpty { airports?.keys?.toList().orEmpty() }
            // isAllSelected compares counts only: with airports {A, B} and a stored [A, B] it is
            // true, and with null airports it is false, because an Int never equals null.
            sendWish(
                AirportFilterWish.LoadAirports(
                    airports = airports,
                    places = filtersViewModel.searchResult?.places,
                    selectedAirports = selected,
                    isAllSelected = selected.size == airports?.size,
                )
            )
        }
        view.findViewById<TextView>(R.id.title).setText(R.string.ta_filters_transfer_airports_title)
        view.findViewById<RecyclerView>(R.id.list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FilterTransferAirportsFragment.adapter
        }
        view.findViewById<TAButton>(R.id.selectButton).setOnClickListener { sendWish(AirportFilterWish.Confirm) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is FilterTransferAirportsViewModel.AirportFilterEffect.SelectedAirportsEffect -> onSelected(effect.selectedAirports)
                        }
                    }
                }
            }
        }
    }

    private fun sendWish(wish: AirportFilterWish) {
        viewModel.intentions.trySend(wish)
    }

    private fun onSelected(selectedAirports: List<String>) {
        // The full set of known transfer airports held in the view model's state, or empty when
        // none are held.
        val all = viewModel.state.value.airports?.keys.orEmpty()
        // With known {A, B}, a pick of [B, A] is stored as an empty list (no filter) and [A, A] as
        // [A]; with no known airports, the pick is only deduplicated.
        val airports = if (all.isNotEmpty() && selectedAirports.toSet() == all) emptyList() else selectedAirports.distinct()
        val places = filtersViewModel.searchResult?.places?.airports
        // Each stored code is logged with a label built from the search result's places in the
        // selected language and locale query; a code with no known name is logged as the code
        // itself.
        analytics.trackEvent(
            AnalyticsEvent.FilterAirportsEvent(
                airportIata = airports,
                airportName = airports.map { iata ->
                    places?.get(iata)?.name?.let { AgentLabels.label(it, commonPrefs.selectedLanguage, queryFlow.value) } ?: iata
                },
            )
        )
        // Written before the result is posted, so the FiltersFragment listener, which rereads the
        // shared filter, sees it.
        filtersViewModel.filters = filtersViewModel.filters.copy(transfersAirports = airports)
        // The list is copied into an ArrayList, which the Bundle stores as a Serializable.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_AIRPORTS to ArrayList(airports)))
        findNavController().navigateUp()
    }

    companion object {
        const val REQUEST_KEY = "flights_filter_transfer_airports_request"
        const val RESULT_AIRPORTS = "transferAirports"
    }
}
