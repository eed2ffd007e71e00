/*
 * Shows a list of agency switches whose rows are built by FilterAgentsViewModel. The
 * activity-scoped FiltersViewModel supplies boundaries, the search result and the current filters.
 * On first creation a FilterUpdate seeds the list, and the row callbacks only send wishes, so the
 * selection lives in the view model. The select button sends SelectFilter. The resulting side
 * effect tracks analytics, writes the agents into the shared filters, posts a fragment result and
 * navigates back.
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
import com.welvono.sdk.flights.ui.items.delegates.createToggleDelegate
import com.welvono.sdk.flights.ui.utils.AgentLabels
import com.welvono.sdk.flights.ui.viewmodels.FilterAgentsViewModel
import com.welvono.sdk.flights.ui.viewmodels.FilterAgentsViewModel.FilterAgentsWish
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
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
 * The sellers filter of the search results: one switch per agency found by the search. The
 * choice is written into the filters shared by the results screens; choosing every agency is the
 * same as no agency filter at all.
 */
internal class FilterAgentsFragment : BaseFragment(R.layout.ta_fragment_filter_agents) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    @LocaleQualifier
    lateinit var queryFlow: MutableStateFlow<String>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FilterAgentsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FilterAgentsViewModel::class.java]
    }

    /**
     * Activity-scoped, so it is the same instance for any fragment of this activity that asks for
     * it this way.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    /**
     * Created once per fragment instance, and the same adapter is attached to each new
     * RecyclerView.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        // The all-agents checkbox adds every agent when checked and clears the selection when
        // unchecked.
        manager.addDelegate(createCheckboxDelegate { checked ->
            sendWish(if (checked) FilterAgentsWish.AddAllToFilter else FilterAgentsWish.ClearFilter)
        })
        manager.addDelegate(createToggleDelegate { agentId, checked ->
            sendWish(if (checked) FilterAgentsWish.AddToFilter(agentId) else FilterAgentsWish.RemoveFromFilter(agentId))
        })
        manager.addDelegate(createSpacerDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped after recreation because the view model keeps its state.
        if (savedInstanceState == null) {
            // FiltersViewModel's own boundaries are preferred; those of the search result are the
            // fallback.
            val filterAgents = filtersViewModel.filterBoundaries?.agents ?: filtersViewModel.searchResult?.filterBoundaries?.agents
            // No agents in the filter means that none is left out.
            val selected = filtersViewModel.filters.agents.ifEmpty { filterAgents?.keys?.toList().orEmpty() }
            // With boundaries {a,b,c} and an empty agents filter, the selection is [a,b,c] and
            // selectedAll is true. With filter [a], selectedAll is false. With no boundaries, the
            // size comparison is against null, so selectedAll is false.
            sendWish(
                FilterAgentsWish.FilterUpdate(
                    filterAgents = filterAgents,
                    agents = filtersViewModel.searchResult?.agents,
                    selectedAgents = selected,
                    selectedAll = selected.size == filterAgents?.size,
                )
            )
        }
        view.findViewById<TextView>(R.id.title).setText(R.string.ta_filters_agents_title)
        view.findViewById<RecyclerView>(R.id.agentsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FilterAgentsFragment.adapter
        }
        view.findViewById<TAButton>(R.id.selectButton).setOnClickListener { sendWish(FilterAgentsWish.SelectFilter) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state replaces the list, and the differ works out the changed rows off the
                // main thread.
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is FilterAgentsViewModel.FilterAgentsSideEffect.SelectedAgentsEffect -> onSelected(effect.selectedAgents)
                        }
                    }
                }
            }
        }
    }

    private fun sendWish(wish: FilterAgentsWish) {
        viewModel.intentions.trySend(wish)
    }

    private fun onSelected(selectedAgents: List<String>) {
        val allAgents = viewModel.state.value.filterAgents?.keys.orEmpty()
        // Selecting every agent stores an empty list, the no-filter form. With boundaries {a,b},
        // the selection [b,a,b] gives []; [a,a] gives [a]. With no boundaries, the selection is
        // kept after removing duplicates.
        val agents = if (allAgents.isNotEmpty() && selectedAgents.toSet() == allAgents) emptyList() else selectedAgents.distinct()
        val labels = filtersViewModel.searchResult?.agents.orEmpty()
        // Each id's label comes from the search result's agents. A missing entry passes a null
        // label to localizedName.
        analytics.trackEvent(
            AnalyticsEvent.FilterFlightsAgentsEvent(
                agentId = agents,
                agentName = agents.map { id ->
                    AgentLabels.localizedName(labels[id]?.label, commonPrefs.selectedLanguage, queryFlow.value)
                },
            )
        )
        // Written before the result is sent and before navigating back, so the new list is already
        // in the shared filters when the result arrives.
        filtersViewModel.filters = filtersViewModel.filters.copy(agents = agents)
        // Copied into an ArrayList, which bundleOf stores as a Serializable value.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_AGENTS to ArrayList(agents)))
        findNavController().navigateUp()
    }

    companion object {
        const val REQUEST_KEY = "flights_filter_agents_request"
        const val RESULT_AGENTS = "agents"
    }
}
