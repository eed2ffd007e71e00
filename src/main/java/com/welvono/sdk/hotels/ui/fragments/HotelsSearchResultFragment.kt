/*
 * Drives the hotel search results screen from a HotelsSearchResultViewModel scoped to the
 * hotels_search_results graph. onCreate starts the search from the requirements argument and
 * registers for the sort dialog's result. onViewCreated turns buttons into navigation or wishes.
 * Then, while the view is started, it collects state to redraw the header, count, progress, error,
 * bookmark and list, and collects side effects to open a hotel's page. Every change is routed
 * through sendWish; the screen keeps no state of its own beyond the views.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.items.delegates.create
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel.SideEffect
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel.Wish
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.views.FullScreenErrorView
import com.welvono.sdk.internal.utils.getParcelableCompat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The hotel search results (H7): runs the search for the requirements passed in
 * "hotelsSearchRequirements", shows the found hotels as they arrive, and opens sorting, the
 * filters and a hotel's page. The view model is shared with the filter dialogs through the
 * search-results navigation graph.
 */
internal class HotelsSearchResultFragment : BaseFragment(R.layout.ta_fragment_hotels_search_results) {

    @Inject
    lateinit var dependency: HotelsLocalApi

    @Inject
    lateinit var prefs: CommonPreferences

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The same instance is returned to every fragment of the hotels_search_results graph that asks
     * with this id, and it outlives this fragment's view.
     */
    private val viewModel: HotelsSearchResultViewModel by navGraphViewModels(R.id.hotels_search_results) {
        viewModelFactory
    }

    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        // A hotel tap only reports to the view model; navigation happens when the view model
        // answers with OpenHotel.
        manager.addDelegate(create { hotel -> viewModel.sendWish(Wish.HotelClicked(hotel)) })
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike on the hotel page, Start is sent on every creation with no check of
        // savedInstanceState, so the view model receives it again after recreation. A missing
        // requirements argument sends nothing.
        requireArguments().getParcelableCompat(ARG_REQUIREMENTS, HotelSearchRequirements::class.java)?.let {
            viewModel.sendWish(Wish.Start(it))
        }
        // Registered in onCreate, before the sort dialog can be opened; the result is delivered
        // once this fragment is started. A result that is missing or is not a HotelSortType is
        // ignored.
        setFragmentResultListener("hotel_sort_dialog_request_key") { _, bundle ->
            (bundle.getSerializable("hotel_sort_dialog_result_key") as? HotelSortType)?.let {
                viewModel.sendWish(Wish.SortChanged(it))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.resultsTitle)
        val subtitle = view.findViewById<TextView>(R.id.resultsSubtitle)
        val count = view.findViewById<TextView>(R.id.resultsCount)
        val progress = view.findViewById<ProgressBar>(R.id.resultsProgress)
        val error = view.findViewById<FullScreenErrorView>(R.id.resultsError)
        val favorite = view.findViewById<ImageView>(R.id.resultsFavoriteButton)

        view.findViewById<ImageView>(R.id.resultsBackButton).apply {
            setImageResource(IconVariant.ArrowBackIcon.selectIcon())
            setOnClickListener { findNavController().navigateUp() }
        }
        favorite.setOnClickListener { viewModel.sendWish(Wish.ToggleFavorite) }
        view.findViewById<View>(R.id.resultsSortButton).setOnClickListener {
            // The current sort goes under currentSelection, the key HotelSortDialogArgs reads.
            // bundleOf stores it as a Serializable, and a null sort is stored as null and read
            // back as no selection.
            findNavController().navigate(
                R.id.openHotelSortDialog,
                bundleOf("currentSelection" to viewModel.state.value.sortType),
            )
        }
        view.findViewById<View>(R.id.resultsFiltersButton).setOnClickListener {
            // The filters dialog is opened with no arguments.
            findNavController().navigate(R.id.openFiltersDialog)
        }
        error.setRetryCallback { viewModel.sendWish(Wish.Retry) }
        view.findViewById<RecyclerView>(R.id.resultsList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@HotelsSearchResultFragment.adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emission redraws the whole header and hands the list to the differ; the
                    // views are looked up once above, not on every emission.
                    viewModel.state.collect { state ->
                        val requirements = state.requirements
                        title.text = requirements?.title
                        subtitle.text = requirements?.periodDates?.let { DateFormatter.format(it) }
                        // hotelsCount and totalCount fill the string's two placeholders in that
                        // order, e.g. 40 and 120.
                        count.text = getString(R.string.ta_hotels_results_count, state.hotelsCount, state.totalCount)
                        // The spinner hides whenever there is an error, even while loading is
                        // still true.
                        progress.isVisible = state.loading && state.error == null
                        error.isVisible = state.error != null
                        state.error?.let(error::setError)
                        favorite.setImageResource(
                            if (state.isFavorite) IconVariant.BookmarkOnIcon.selectIcon()
                            else IconVariant.BookmarkIcon.selectIcon()
                        )
                        adapter.items = state.items
                    }
                }
                launch {
                    // OpenHotel bundles the hotel and the requirements under the two keys
                    // HotelFragment reads in onCreate.
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is SideEffect.OpenHotel -> findNavController().navigate(
                                R.id.openHotelFragment,
                                bundleOf(ARG_HOTEL to effect.hotel, ARG_REQUIREMENTS to effect.requirements),
                            )
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * HotelFragment also reads the requirements under this key, so changing it changes what
         * both screens expect.
         */
        const val ARG_REQUIREMENTS = "hotelsSearchRequirements"
        const val ARG_HOTEL = "hotel"
    }
}
