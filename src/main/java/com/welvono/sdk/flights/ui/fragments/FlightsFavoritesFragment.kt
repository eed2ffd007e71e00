/*
 * Lists the saved flight searches and sends the one the user taps to the fragment listening for
 * REQUEST_KEY. The injected factory and analytics must be set by inject() before the lazy view
 * model and adapter are first used. While the view is at least STARTED, every FavoritesViewModel
 * state replaces the whole adapter list. Row taps leave as a fragment result. Heart taps go back
 * into the view model as RemoveFavorite wishes, whose new state then redraws the list.
 */
package com.welvono.sdk.flights.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.items.delegates.emptyStateDelegate
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createFlightTicketsDelegate
import com.welvono.sdk.flights.ui.viewmodels.FavoritesViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createSubtitleDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The flights page of the favourites screen. A tap on a saved search hands it to the favourites
 * screen (the parent), which opens the flights search with it; the heart removes it.
 */
internal class FlightsFavoritesFragment : BaseFragment(R.layout.ta_fragment_fligts_favorites) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Lazy so that viewModelFactory is read only after inject() has filled it. Scoping to `this`
     * keeps one view model per fragment, and it outlives view recreation.
     */
    private val viewModel: FavoritesViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[FavoritesViewModel::class.java]
    }

    /**
     * Each item in the state list must be accepted by one of these three delegates. No fallback
     * delegate is set, so an item none of them accepts fails when the adapter asks for its view
     * type.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(createFlightTicketsDelegate(::onFavoriteClick, ::onRemoveClick))
        manager.addDelegate(createSubtitleDelegate())
        manager.addDelegate(emptyStateDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null only on the first creation, so a rotation or process restore
        // does not log the open event again.
        if (savedInstanceState == null) analytics.trackEvent(AnalyticsEvent.OpenFavoriteFlightsEvent)
        view.findViewById<RecyclerView>(R.id.favoritesList).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified `this@` is needed: inside apply, a bare `adapter` would be the
            // RecyclerView's own property.
            adapter = this@FlightsFavoritesFragment.adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return. The
            // StateFlow hands its latest value to each new collector, so the list is refreshed
            // after every restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { adapter.items = it.items }
            }
        }
    }

    private fun onFavoriteClick(ticketsInfo: TicketsInfo) {
        // RESULT_FROM_INFO is always true from this screen.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_TICKETS_INFO to ticketsInfo, RESULT_FROM_INFO to true))
    }

    private fun onRemoveClick(ticketsInfo: TicketsInfo) {
        // trySend does not suspend, so it can run straight from the click callback. Its result is
        // not checked.
        viewModel.intentions.trySend(FavoritesViewModel.FavoritesWish.RemoveFavorite(ticketsInfo))
    }

    companion object {
        // The keys the favourites screen listens to.
        const val REQUEST_KEY = "flights_search_fav"
        const val RESULT_TICKETS_INFO = "ticketsInfo"
        const val RESULT_FROM_INFO = "fromInfo"
    }
}
