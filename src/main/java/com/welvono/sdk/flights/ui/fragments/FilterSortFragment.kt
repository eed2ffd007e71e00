/*
 * Shows one row per SearchResultsSorting entry with the current order checked. A tap stores the
 * chosen order in the activity-wide FiltersViewModel and returns to the previous screen.
 * SortingViewModel only tracks which entry is checked: it is seeded with the shared sorting on a
 * fresh view, and its state rebuilds the list. onSortClick sends the pick to it, writes the shared
 * value, posts the order under RESULT_SORTING and navigates up.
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
import app.flights.ticketcard.SortFilterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.flights.di.FlightsComponent
import com.welvono.sdk.flights.ui.items.delegates.createSortingDelegate
import com.welvono.sdk.flights.ui.viewmodels.FiltersViewModel
import com.welvono.sdk.flights.ui.viewmodels.SortingViewModel
import com.welvono.sdk.flights.utils.SearchResultsSorting
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Sort order of the search results. A tap picks the order, stores it in the filters shared by the
 * results screens and goes back; the results hear of it through the fragment result.
 */
internal class FilterSortFragment : BaseFragment(R.layout.ta_fragment_filter_sorting) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built by the injected factory, so inject must have run before
     * first access.
     */
    private val viewModel: SortingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SortingViewModel::class.java]
    }

    private val filtersViewModel: FiltersViewModel by activityViewModels()

    /**
     * A single delegate renders every row, and its click callback is onSortClick.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(createSortingDelegate(::onSortClick))
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        FlightsComponent.instance.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding only on a fresh start keeps the view model's selection after recreation.
        if (savedInstanceState == null) {
            viewModel.intentions.trySend(SortingViewModel.SortingWish.SelectSort(filtersViewModel.sorting))
        }
        view.findViewById<TextView>(R.id.title).setText(R.string.ta_sorting_filters_title)
        view.findViewById<RecyclerView>(R.id.sortList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FilterSortFragment.adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission rebuilds the whole list from all enum entries; the async differ
                // then compares it with the previous list.
                viewModel.state.collect { state ->
                    // The checked row is the one whose withDivider flag is set.
                    adapter.items = SearchResultsSorting.entries.map { SortFilterItem(it, it == state.selectedSort) }
                }
            }
        }
    }

    /**
     * Order matters: the shared sorting is set before the result is posted, and the
     * FiltersFragment listener reads sharedFilters.sorting rather than the bundle.
     */
    private fun onSortClick(sorting: SearchResultsSorting) {
        viewModel.intentions.trySend(SortingViewModel.SortingWish.SelectSort(sorting))
        filtersViewModel.sorting = sorting
        // The enum value goes into the bundle as a Serializable.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_SORTING to sorting))
        findNavController().navigateUp()
    }

    companion object {
        const val REQUEST_KEY = "flights_sort_request"
        const val RESULT_SORTING = "sorting"
    }
}
