/*
 * The route and dates come in the arguments under SearchTicketsFragment.ARG_TICKETS_INFO.
 * startSearch copies them into the activity-scoped FiltersViewModel and sends StartSearch. When
 * the view model answers with OpenResults, applyFilters polls with the saved filters and sorting.
 * Each rendered state also copies the results, filter boundaries and cities into FiltersViewModel,
 * where the filters screen reads them. A result from the filters screen polls again. A result from
 * the price chart rewrites the arguments with the new dates and forces a new search.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FlightSearchResultsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.items.delegates.emptyStateDelegate
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.FlightDelegates
import com.welvono.sdk.flights.ui.items.delegates.createCardDelegate
import com.welvono.sdk.flights.ui.items.delegates.createDividerDelegate
import com.welvono.sdk.flights.ui.items.delegates.createFlightCardDelegate
import com.welvono.sdk.flights.ui.items.delegates.createPlaceholderDelegate
import com.welvono.sdk.flights.ui.items.delegates.createResultDelegate
import com.welvono.sdk.flights.ui.items.delegates.createSectionDelegate
import com.welvono.sdk.flights.ui.items.delegates.createShowMoreDelegate
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.flights.ui.viewmodels.FlightFilter
import com.welvono.sdk.flights.ui.viewmodels.SearchResultViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.di.LocaleQualifier
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.utils.getParcelableCompat
import com.welvono.sdk.internal.ui.utils.setChildFragmentResultListener
import com.welvono.sdk.internal.domain.common.calendar.SelectedDates
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Results of one flight search (start of the nested results graph). It creates the search, polls
 * its results, shows tickets and the direct-flights section, and opens filters, the price chart
 * and the ticket card. The results and filters it shares with the other screens of the graph live
 * in the activity's [FiltersViewModel].
 */
internal class SearchResultsFragment : BaseFragment(R.layout.ta_fragments_search_results) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var flightsPrefs: FlightsPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @LocaleQualifier
    lateinit var queryFlow: MutableStateFlow<String>

    private val viewModel: SearchResultViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchResultViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the filters and results survive this fragment and are seen by the
     * filters and ticket screens.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    private var binding: FlightSearchResultsBinding? = null

    /**
     * Direct-flight result rows open the card with cheapest set to true and empty price strings.
     * Show-more sends ToggleStraightFlights before ShowItems, so the rebuilt list uses the new
     * toggle. Retry forces a new search.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(createPlaceholderDelegate())
            .addDelegate(FlightDelegates.createFlightItemDelegate(::openTicket))
            .addDelegate(createFlightCardDelegate(::openTicket))
            .addDelegate(createResultDelegate { id -> openTicket(id, true, "", "") })
            .addDelegate(createShowMoreDelegate { sendWish(SearchResultViewModel.Wish.ToggleStraightFlights); sendWish(SearchResultViewModel.Wish.ShowItems) })
            .addDelegate(createCardDelegate())
            .addDelegate(createDividerDelegate())
            .addDelegate(createSectionDelegate())
            .addDelegate(emptyStateDelegate())
            .addDelegate(createRetryDelegate { startSearch(force = true) })
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FlightSearchResultsBinding.bind(view).also { binding = it }

        binding.searchResultsList.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResultsList.adapter = adapter

        // The titles come from the current arguments and are set again after the price chart
        // changes the dates.
        with(binding.appBar) {
            setTitles(ticketsInfo())
            setBackButton { findNavController().navigateUp() }
            setClickListeners(
                onFiltersButtonClick = { findNavController().navigate(R.id.toFiltersFragment) },
                onChartsButtonClick = ::openPriceChart,
                onFavoriteButtonClick = { sendWish(SearchResultViewModel.Wish.TrackSearch) },
            )
        }

        // The filters screen is a destination in the navigation graph, so its result arrives
        // through this fragment's parent fragment manager. The result bundle is ignored; the
        // filters are read from FiltersViewModel.
        setFragmentResultListener(FiltersFragment.REQUEST_KEY) { _, _ -> applyFilters() }
        // The price chart is shown on childFragmentManager in openPriceChart, so its result has to
        // be heard on the child manager. A result without dates is ignored.
        setChildFragmentResultListener(PriceChartDialogFragment.REQUEST_KEY) { _, bundle ->
            val dates = bundle.getParcelableCompat(PriceChartDialogFragment.RESULT_DATES, SelectedDates.FlightDates::class.java)
                ?: return@setChildFragmentResultListener
            // The chart picks other dates for the same route: search again with them.
            val ticketsInfo = ticketsInfo().copy(dates = dates)
            // The new dates are written into the arguments so that later ticketsInfo() calls, and
            // a recreated fragment, use them.
            requireArguments().putParcelable(SearchTicketsFragment.ARG_TICKETS_INFO, ticketsInfo)
            binding.appBar.setTitles(ticketsInfo)
            // force resets the filters and clears the stored result, because their boundaries
            // belonged to the old dates.
            startSearch(force = true)
        }

        // The search starts only on first creation. After recreation the view model and
        // FiltersViewModel already hold it.
        if (savedInstanceState == null) startSearch(force = false)

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both flows are collected in separate child launches because each collect runs
                // until it is cancelled.
                launch { viewModel.state.collect(::render) }
                launch { viewModel.sideEffectFlow.collect(::handleSideEffect) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the ticket card or the filters screen clears both flags. openTicket
        // sets the ticket flag before it navigates.
        sendWish(SearchResultViewModel.Wish.SetTicketShowing(false))
        sendWish(SearchResultViewModel.Wish.SetFiltersShowing(false))
    }

    override fun onDestroyView() {
        // The adapter is held by a lazy field that lives longer than the view, so it is detached
        // to let the RecyclerView be released.
        binding?.searchResultsList?.adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * A missing argument yields a default TicketsInfo(), not an error.
     */
    private fun ticketsInfo(): TicketsInfo =
        requireArguments().getParcelableCompat(SearchTicketsFragment.ARG_TICKETS_INFO, TicketsInfo::class.java)
            ?: TicketsInfo()

    private fun sendWish(wish: SearchResultViewModel.Wish) {
        viewModel.intentions.trySend(wish)
    }

    /** A new search resets the filters: they refer to the boundaries of the previous results. */
    private fun startSearch(force: Boolean) {
        val ticketsInfo = ticketsInfo()
        // For example, coming back with the same TicketsInfo and force false keeps the filters and
        // the stored result. A different route or dates, or force true, clears both.
        if (force || filtersViewModel.ticketsInfo != ticketsInfo) {
            filtersViewModel.resetFilters()
            filtersViewModel.searchResult = null
        }
        filtersViewModel.ticketsInfo = ticketsInfo
        // The city code is preferred, then the IATA code. A null origin or destination gives an
        // empty string.
        filtersViewModel.originCode = ticketsInfo.from?.cityCode ?: ticketsInfo.from?.iata.orEmpty()
        filtersViewModel.destinationCode = ticketsInfo.to?.cityCode ?: ticketsInfo.to?.iata.orEmpty()
        sendWish(SearchResultViewModel.Wish.StartSearch(ticketsInfo, isForce = force))
    }

    /** Polls the created search with the filters and sort order chosen so far. */
    private fun applyFilters() {
        // Both values are read from FiltersViewModel at call time, so they include whatever the
        // filters screen last saved.
        sendWish(SearchResultViewModel.Wish.ApplySavedFilter(filtersViewModel.filters, filtersViewModel.sorting))
    }

    private fun render(state: SearchResultViewModel.State) {
        val binding = binding ?: return
        binding.progressSkeleton.visibility = if (state.loading) View.VISIBLE else View.GONE
        with(binding.appBar) {
            setFavoriteState(state.isFavorite)
            // The filters button stays disabled until a search result exists.
            setFiltersEnabled(state.searchResult != null)
            // Any difference from a default FlightFilter() marks the filters as applied.
            setFilterApplied(filtersViewModel.filters != FlightFilter())
        }
        // Only non-null values are copied, so a state without results keeps the previous ones in
        // FiltersViewModel. Only startSearch clears them.
        state.searchResult?.let { filtersViewModel.searchResult = it }
        state.filterBoundaries?.let { filtersViewModel.filterBoundaries = it }
        state.cities?.let { filtersViewModel.cities = it }
        adapter.items = state.items
    }

    private fun handleSideEffect(effect: SearchResultViewModel.SideEffect) {
        when (effect) {
            // The search is created: poll its results.
            SearchResultViewModel.SideEffect.OpenResults -> applyFilters()
            // The results expired: offer a new search.
            SearchResultViewModel.SideEffect.OpenFilters -> showOutdatedDialog()
            // Results are still coming: the loading bar under the app bar already says so.
            SearchResultViewModel.SideEffect.ShowDelayedHint ->
                binding?.progressSkeleton?.visibility = if (viewModel.state.value.loading) View.VISIBLE else View.GONE
        }
    }

    private fun showOutdatedDialog() {
        // The positive button forces a new search. The negative button only closes the dialog, and
        // the outdated results stay on screen.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.ta_search_results_popop_title)
            .setMessage(R.string.ta_search_results_popop_subtitle)
            .setPositiveButton(R.string.ta_search_results_popop_positive) { _, _ -> startSearch(force = true) }
            .setNegativeButton(R.string.ta_search_results_popop_negative, null)
            .show()
    }

    private fun openPriceChart() {
        analytics.trackEvent(AnalyticsEvent.OpenPriceChartEvent)
        // The dialog's tag is REQUEST_KEY, on the same child manager the result listener uses.
        // Direct-only means maxTransfers is 0, and with-luggage means baggageOptions is set.
        PriceChartDialogFragment().apply {
            arguments = bundleOf(
                PriceChartDialogFragment.ARG_TICKETS_INFO to ticketsInfo(),
                PriceChartDialogFragment.ARG_DIRECT_ONLY to (filtersViewModel.filters.maxTransfers == 0),
                PriceChartDialogFragment.ARG_WITH_LUGGAGE to (filtersViewModel.filters.baggageOptions != null),
            )
        }.show(childFragmentManager, PriceChartDialogFragment.REQUEST_KEY)
    }

    /**
     * Opens the card of ticket [ticketId]; [cheapest] marks a ticket of the direct-flights section,
     * whose card also shows the route's schedule.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun openTicket(ticketId: String, cheapest: Boolean, shownPrice: String, price: String) {
        // The state is read once at the tap, so the card receives the results URL, search id and
        // outdated flag as they were at that moment.
        val state = viewModel.state.value
        // The flag is set before navigating, and onResume clears it when this screen is shown
        // again.
        sendWish(SearchResultViewModel.Wish.SetTicketShowing(true))
        findNavController().navigate(
            R.id.toTicketCardFragment,
            bundleOf(
                TicketCardFragment.ARG_TICKET_ID to ticketId,
                TicketCardFragment.ARG_CHEAPEST to cheapest,
                TicketCardFragment.ARG_RESULTS_URL to state.resultsUrl,
                TicketCardFragment.ARG_SEARCH_ID to state.searchId,
                TicketCardFragment.ARG_OUTDATED to state.resultsOutdated,
            )
        )
    }
}
