/*
 * Picks an airport or city for one side of the route, as chosen by the FlightsPlaceType argument.
 * Typing sends SearchQuery wishes, and clearing the field restores the cached first list from the
 * state without a request. Items reach the adapter in two ways, from each state and from
 * ItemsShown side effects; both replace the whole list, so the later one is shown. A tap goes
 * through the view model and returns as an AirportSelected effect. The result then carries both
 * the location and the place type, so a single listener can tell origin from destination.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flights.mapping.toLocationInfo
import app.ui.binding.SearchBarBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.data.entity.FlightsPlaceType
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createAirportDelegate
import com.welvono.sdk.flights.ui.items.delegates.createCityAirportDelegate
import com.welvono.sdk.flights.ui.items.delegates.createSearchAirportDelegate
import com.welvono.sdk.flights.ui.viewmodels.SearchAirportsViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.flights.AirportDTO
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSubtitleDelegate
import com.welvono.sdk.internal.utils.getParcelableCompat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Airport and city picker of the search form. It opens with the nearest airports (for the
 * origin) or the recent choices, searches as the user types, and hands the picked place back to
 * the search screen as a fragment result.
 */
internal class SearchAirportsFragment : BaseBottomSheetDialogFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val viewModel: SearchAirportsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchAirportsViewModel::class.java]
    }

    /**
     * Read once, on first use, from the arguments. If the argument is missing, the picker acts as
     * the departure picker.
     */
    private val placeType: FlightsPlaceType by lazy {
        requireArguments().getParcelableCompat(ARG_PLACE_TYPE, FlightsPlaceType::class.java)
            ?: FlightsPlaceType.DEPARTURE
    }

    private val adapter by lazy {
        // A single function reference is shared by the three airport row delegates, so every kind
        // of airport row selects the same way.
        val onAirportClick: (AirportDTO) -> Unit = ::onAirportClicked
        val manager = AdapterDelegatesManager<List<Item>>()
            .addDelegate(createAirportDelegate(onAirportClick))
            .addDelegate(createSearchAirportDelegate(onAirportClick))
            .addDelegate(createCityAirportDelegate(onAirportClick))
            .addDelegate(createSubtitleDelegate())
            .addDelegate(createSpacerDelegate())
            // Loading skeletons, the empty state and the error row have no row of their own here;
            // they show as an empty row.
            .setFallbackDelegate(EmptyRowDelegate)
        // A row type none of the five delegates accepts goes to EmptyRowDelegate instead of
        // failing.
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    /**
     * Nullable so that onDestroyView can release it along with the view.
     */
    private var binding: SearchBarBinding? = null

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ta_fragment_search_airport, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local val shadows the field, so the setup below works with a non-null binding.
        val binding = SearchBarBinding.bind(view).also { binding = it }

        binding.searchResults.layoutManager = LinearLayoutManager(requireContext())
        binding.searchResults.adapter = adapter
        // The hint names the side being picked.
        binding.searchBar.hint = getString(
            if (placeType == FlightsPlaceType.DEPARTURE) R.string.ta_search_departure else R.string.ta_search_arrival
        )
        // Every edit, including deleting down to an empty field, goes through onQueryChanged.
        binding.searchField.doAfterTextChanged { text -> onQueryChanged(text?.toString().orEmpty()) }

        if (savedInstanceState == null) {
            // Nearest airports only make sense for the origin; the destination starts from the
            // recent choices.
            sendWish(SearchAirportsViewModel.Wish.InitialSearch(enabled = placeType == FlightsPlaceType.DEPARTURE))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // State and side effects are collected in separate child launches because each
                // collect runs until it is cancelled.
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch { viewModel.sideEffectFlow.collect(::handleSideEffect) }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun sendWish(wish: SearchAirportsViewModel.Wish) {
        viewModel.intentions.trySend(wish)
    }

    /**
     * An empty query goes back to the first list (nearest or recent places) without a request.
     */
    private fun onQueryChanged(query: String) {
        // For example, "  " trims to empty and shows the cached list, while " Rome " is searched
        // as "Rome".
        val text = query.trim()
        if (text.isEmpty()) {
            // cachedItems is read directly from the current state value, so going back to the
            // first list needs no network call.
            sendWish(SearchAirportsViewModel.Wish.ItemsUpdated(viewModel.state.value.cachedItems))
        } else {
            sendWish(SearchAirportsViewModel.Wish.SearchQuery(text))
        }
    }

    private fun onAirportClicked(airport: AirportDTO) {
        // favorite is true only when picking the departure.
        sendWish(SearchAirportsViewModel.Wish.SelectAirport(airport, favorite = placeType == FlightsPlaceType.DEPARTURE))
    }

    private fun handleSideEffect(effect: SearchAirportsViewModel.SideEffect) {
        when (effect) {
            is SearchAirportsViewModel.SideEffect.AirportSelected -> {
                // The analytics event is logged with the airport name before the result is
                // delivered.
                analytics.trackEvent(AnalyticsEvent.SelectLocationEvent(effect.airport.name))
                // The place is converted with toLocationInfo before it leaves this screen. The
                // listener reads it and the place type under the RESULT_ keys.
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(
                        RESULT_LOCATION to effect.airport.toLocationInfo(),
                        RESULT_PLACE_TYPE to placeType,
                    )
                )
                // The result is set before dismissing, so the listener has it once the sheet
                // closes.
                dismissAllowingStateLoss()
            }

            is SearchAirportsViewModel.SideEffect.ItemsShown -> adapter.items = effect.items
        }
    }

    /**
     * Draws nothing: the row of an item that this list has no delegate for.
     */
    private object EmptyRowDelegate : AdapterDelegate<List<Item>>() {
        /**
         * Returning true for everything works because the manager asks a fallback delegate only
         * after all registered delegates have declined the item.
         */
        override fun isForViewType(items: List<Item>, position: Int): Boolean = true

        /**
         * A bare View with no content, so under the layout manager's default wrap-content
         * parameters the row takes no visible space.
         */
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        /**
         * Nothing to bind, since the row shows no data.
         */
        override fun onBindViewHolder(
            items: List<Item>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: MutableList<Any>,
        ) = Unit
    }

    companion object {
        const val TAG = "SearchAirportsFragment"
        const val REQUEST_KEY = "flights_place_request"
        const val RESULT_LOCATION = "location"
        const val RESULT_PLACE_TYPE = "placeType"
        /**
         * This is the same string as RESULT_PLACE_TYPE, but one key is used in the arguments
         * bundle and the other in the result bundle.
         */
        private const val ARG_PLACE_TYPE = "placeType"

        /**
         * onViewCreated reads placeType through requireArguments, which throws without arguments,
         * so instances must come from here.
         */
        fun newInstance(placeType: FlightsPlaceType) = SearchAirportsFragment().apply {
            arguments = bundleOf(ARG_PLACE_TYPE to placeType)
        }
    }
}
