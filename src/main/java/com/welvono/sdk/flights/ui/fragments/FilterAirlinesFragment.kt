/*
 * Filters results by two keyed sets, airlines and alliances, held in FlightsFilterViewModel. On
 * first creation a RestoreState wish seeds it from the activity-scoped FiltersViewModel. The
 * checkbox, alliance toggles and airline rows send add, remove, apply or clear wishes. ShowResults
 * leads to a SelectionApplied side effect. That effect tracks the chosen airlines, writes both
 * lists into the shared filters, returns an applied flag and navigates back.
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
import com.welvono.sdk.flights.ui.items.delegates.createAirlineDelegate
import com.welvono.sdk.flights.ui.items.delegates.createCheckboxDelegate
import com.welvono.sdk.flights.ui.items.delegates.createHeaderDelegate
import com.welvono.sdk.flights.ui.items.delegates.createToggleDelegate
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightsFilterViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.TAButton
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The airlines filter of the search results: alliances first, then the airlines found by the
 * search. Choosing every row is the same as no airline filter at all.
 */
internal class FilterAirlinesFragment : BaseFragment(R.layout.ta_fragment_filter_airlines) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    @LocaleQualifier
    lateinit var queryFlow: MutableStateFlow<String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the injected factory must be set before the first read.
     */
    private val viewModel: FlightsFilterViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FlightsFilterViewModel::class.java]
    }

    private val filtersViewModel: FiltersViewModel by activityViewModels()

    /**
     * The checkbox applies or clears every row. Alliance toggles and airline rows each send their
     * own add or remove wish keyed by the row's code.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(createCheckboxDelegate { checked ->
            sendWish(if (checked) FlightsFilterViewModel.Wish.ApplyFilters else FlightsFilterViewModel.Wish.ClearFilters)
        })
        manager.addDelegate(createSpacerDelegate())
        manager.addDelegate(createHeaderDelegate())
        manager.addDelegate(createToggleDelegate { alliance, checked ->
            sendWish(
                if (checked) FlightsFilterViewModel.Wish.AddAlliance(alliance)
                else FlightsFilterViewModel.Wish.RemoveAlliance(alliance)
            )
        })
        manager.addDelegate(createAirlineDelegate { airline, checked ->
            sendWish(
                if (checked) FlightsFilterViewModel.Wish.AddAirline(airline)
                else FlightsFilterViewModel.Wish.RemoveAirline(airline)
            )
        })
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // FiltersViewModel's own boundaries are preferred; those of the search result are the
            // fallback.
            val boundaries = filtersViewModel.filterBoundaries ?: filtersViewModel.searchResult?.filterBoundaries
            val filter = filtersViewModel.filters
            // Only when both lists are empty is every known key preselected. With boundary
            // airlines {A1,B2} and empty filters, selectedAirlines is [A1,B2] and selectedAll is
            // true. With an airlines filter of [A1], [A1] is kept, selectedAll is false, and the
            // empty alliance filter is passed as it is.
            val allSelected = filter.airlines.isEmpty() && filter.alliances.isEmpty()
            sendWish(
                FlightsFilterViewModel.Wish.RestoreState(
                    filterAirlines = boundaries?.airlines,
                    filterAlliances = boundaries?.alliances,
                    airlines = filtersViewModel.searchResult?.airlines,
                    alliances = filtersViewModel.searchResult?.alliances,
                    selectedAirlines = if (allSelected) boundaries?.airlines?.keys?.toList().orEmpty() else filter.airlines,
                    selectedAlliances = if (allSelected) boundaries?.alliances?.keys?.toList().orEmpty() else filter.alliances,
                    selectedAll = allSelected,
                )
            )
        }
        view.findViewById<TextView>(R.id.title).setText(R.string.ta_filters_airlines_title)
        view.findViewById<RecyclerView>(R.id.airlinesList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FilterAirlinesFragment.adapter
        }
        // Only sends the wish; the fragment waits for SelectionApplied to write the filters and
        // leave.
        view.findViewById<TAButton>(R.id.selectButton).setOnClickListener { sendWish(FlightsFilterViewModel.Wish.ShowResults) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state replaces the list, and the differ works out the changed rows off the
                // main thread.
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is FlightsFilterViewModel.SideEffect.SelectionApplied ->
                                onApplied(effect.selectedAirlines, effect.selectedAlliances)
                        }
                    }
                }
            }
        }
    }

    private fun sendWish(wish: FlightsFilterViewModel.Wish) {
        viewModel.intentions.trySend(wish)
    }

    private fun onApplied(selectedAirlines: List<String>, selectedAlliances: List<String>) {
        val state = viewModel.state.value
        val allAirlines = state.filterAirlines?.keys.orEmpty()
        val allAlliances = state.filterAlliances?.keys.orEmpty()
        // Sets are compared, so order and duplicates don't matter. With no boundaries both key
        // sets are empty: an empty selection then counts as everything, while any non-empty
        // selection is kept.
        val everything = selectedAirlines.toSet() == allAirlines && selectedAlliances.toSet() == allAlliances
        // With airlines {A1,B2} and alliances {X}, choosing [B2,A1] and [X] stores two empty
        // lists. Dropping X stores [B2,A1] and [] instead.
        val airlines = if (everything) emptyList() else selectedAirlines.distinct()
        val alliances = if (everything) emptyList() else selectedAlliances.distinct()
        // Only airlines go into the event, not alliances. An airline found in the search result is
        // named through AgentLabels.label; otherwise the code itself is sent as its name.
        analytics.trackEvent(
            AnalyticsEvent.FilterAirlinesEvent(
                airlineIata = airlines,
                airlineName = airlines.map { iata ->
                    state.airlines?.get(iata)?.name?.let { AgentLabels.label(it, commonPrefs.selectedLanguage, queryFlow.value) } ?: iata
                },
            )
        )
        // Both lists are written together before the result is sent, so the shared filters already
        // hold them when the result arrives.
        filtersViewModel.filters = filtersViewModel.filters.copy(airlines = airlines, alliances = alliances)
        // Only a true flag is returned; the selection itself is in the shared filters written just
        // above.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_APPLIED to true))
        findNavController().navigateUp()
    }

    companion object {
        const val REQUEST_KEY = "flights_filter_airlines_request"
        const val RESULT_APPLIED = "applied"
    }
}
