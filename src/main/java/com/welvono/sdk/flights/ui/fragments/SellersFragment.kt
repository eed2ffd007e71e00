/*
 * Shows the agencies selling one ticket, using data taken from the activity-scoped
 * FiltersViewModel rather than from arguments. On a fresh view it seeds SellersViewModel once with
 * the ticket id and cheapest flag from arguments, the shared search result, whether the baggage
 * filter is FULL_BAGGAGE and the stale-results flag from FlightsPreferences. State drives the list
 * and the luggage-only notice, and the Dismissed side effect navigates up. A tariff click logs a
 * BuyTicketEvent and navigates to BuyTicketFragment with the results URL, search id and proposal
 * id.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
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
import com.welvono.sdk.flights.ui.items.delegates.createProposalDelegate
import com.welvono.sdk.flights.ui.viewmodels.CurrencyProvider
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.flights.ui.viewmodels.SellersViewModel
import com.welvono.sdk.flights.utils.BaggageOptions
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.prefs.flights.FlightsPreferences
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The agencies that sell one ticket, each with its tariffs. Picking a tariff opens the agency's
 * booking page; when the results go stale the screen closes itself.
 */
internal class SellersFragment : BaseFragment(R.layout.ta_fragment_sellers) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonPrefs: CommonPreferences

    @Inject
    lateinit var flightPrefs: FlightsPreferences

    /**
     * Lazy and scoped to this fragment, so viewModelFactory must be injected before onViewCreated
     * first touches it.
     */
    private val viewModel: SellersViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SellersViewModel::class.java]
    }

    /**
     * Scoped to the activity, so it is the same instance the results and ticket card screens use.
     * That is why the search result and dates are read from it and not passed as arguments.
     */
    private val filtersViewModel: FiltersViewModel by activityViewModels()

    /**
     * Built once per fragment and reattached to every new RecyclerView. It holds a single
     * delegate, so every item must be a proposal the delegate accepts.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(createProposalDelegate(::onProposalClick))
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model only on a fresh view; it is not resent when the view is recreated
        // with saved state. A missing ticket id becomes "" and a missing cheapest flag false.
        if (savedInstanceState == null) {
            val args = requireArguments()
            viewModel.intentions.trySend(
                SellersViewModel.SellersWish.SearchResultsLoaded(
                    ticketId = args.getString(ARG_TICKET_ID).orEmpty(),
                    cheapest = args.getBoolean(ARG_CHEAPEST),
                    searchResult = filtersViewModel.searchResult,
                    baggageFilterAvailable = filtersViewModel.filters.baggageOptions == BaggageOptions.FULL_BAGGAGE,
                    resultsOutdated = flightPrefs.isUpdateSearchResults(),
                )
            )
        }
        // A new layout manager is needed for each view, because a RecyclerView's layout manager
        // cannot be shared.
        view.findViewById<RecyclerView>(R.id.sellersList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SellersFragment.adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each new list is diffed off the main thread by the AsyncListDiffer using
                    // CommonDiffutilCallback.
                    viewModel.state.collect { state ->
                        adapter.items = state.items
                        // Only tariffs with luggage are listed when the baggage filter applies.
                        view.findViewById<View>(R.id.sellersLuggageOnly).visibility =
                            if (state.baggageFilterAvailable) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // Dismissed is the only side effect, and it pops this screen off the back
                    // stack.
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is SellersViewModel.SideEffect.Dismissed -> findNavController().navigateUp()
                        }
                    }
                }
            }
        }
    }

    /**
     * Called by the proposal delegate. A null price or seller name is logged as "".
     */
    private fun onProposalClick(proposalId: String, price: String?, withLuggage: Boolean, sellerName: String?) {
        val args = requireArguments()
        val searchId = args.getString(ARG_SEARCH_ID).orEmpty()
        // Dates come from the shared tickets info. A missing return date, as on a one-way search,
        // is logged as "".
        val dates = filtersViewModel.ticketsInfo.dates
        analytics.trackEvent(
            AnalyticsEvent.BuyTicketEvent(
                flightAgent = sellerName.orEmpty(),
                flightSearchId = searchId,
                origin = filtersViewModel.originCode,
                destination = filtersViewModel.destinationCode,
                leaveDate = dates.departDate?.toString().orEmpty(),
                returnDate = dates.returnDate?.toString().orEmpty(),
                purchasePrice = price.orEmpty(),
                purchaseCurrency = CurrencyProvider.currency()?.code.orEmpty(),
                baggageIncluded = withLuggage,
            )
        )
        // The results URL is passed through as is, null when the argument is absent.
        findNavController().navigate(
            R.id.toBuyTicketFragment,
            bundleOf(
                BuyTicketFragment.ARG_RESULTS_URL to args.getString(ARG_RESULTS_URL),
                BuyTicketFragment.ARG_SEARCH_ID to searchId,
                BuyTicketFragment.ARG_PROPOSAL_ID to proposalId,
            )
        )
    }

    /**
     * Keys written by TicketCardFragment.openSellers, which takes the values from its view model
     * state.
     */
    companion object {
        const val ARG_TICKET_ID = "ticketId"
        const val ARG_CHEAPEST = "cheapest"
        const val ARG_RESULTS_URL = "resultsUrl"
        const val ARG_SEARCH_ID = "searchId"
    }
}
