/*
 * Wires the picker screen to SearchCityOrHotelViewModel. Typing, retry taps and row taps go in as
 * SearchWish values on the intentions channel, while the state flow and the side-effect flow come
 * back out to fill the list or close the screen. The adapter and the view model are built lazily,
 * so inject() must set the factory before either is first touched. Both flows are collected only
 * while the view is at least STARTED.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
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
import com.welvono.sdk.feature.info.ui.items.delegates.emptyStateDelegate
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.items.SearchItem
import com.welvono.sdk.hotels.ui.items.delegates.createSearchItemDelegate
import com.welvono.sdk.hotels.ui.viewmodels.SearchCityOrHotelViewModel
import com.welvono.sdk.hotels.ui.viewmodels.SearchCityOrHotelViewModel.SearchSideEffect
import com.welvono.sdk.hotels.ui.viewmodels.SearchCityOrHotelViewModel.SearchWish
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.views.items.delegates.createHotelsSearchResultSkeletonDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createRetryDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.welvono.sdk.internal.ui.views.items.delegates.createSubtitleDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * City or hotel picker of the hotel search (H2): nearby places and recent picks first, then
 * autocomplete as the user types. A pick is saved to the hotel preferences, where the search form
 * reads it, and the screen closes.
 */
internal class SearchCityOrHotelFragment : BaseFragment(R.layout.ta_fragment_search_city_or_hotel) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so the same instance outlives a configuration change and keeps the
     * last query and results.
     */
    private val viewModel: SearchCityOrHotelViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SearchCityOrHotelViewModel::class.java]
    }

    /**
     * The manager picks a delegate for each item by its type. The retry row asks for the recents
     * again, not for the last query. CommonDiffutilCallback diffs each new list against the shown
     * one off the main thread.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(createSearchItemDelegate(::onItemClick))
        manager.addDelegate(createSubtitleDelegate())
        manager.addDelegate(createHotelsSearchResultSkeletonDelegate())
        manager.addDelegate(createRetryDelegate { viewModel.intentions.trySend(SearchWish.ShowRecents) })
        manager.addDelegate(emptyStateDelegate())
        manager.addDelegate(createSpacerDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.cityOrHotelBackButton).apply {
            setImageResource(IconVariant.ArrowBackIcon.selectIcon())
            setOnClickListener { findNavController().navigateUp() }
        }
        // Every edit, including clearing the field, sends the whole current text, and a null
        // Editable becomes a null query.
        view.findViewById<EditText>(R.id.cityOrHotelQuery).doAfterTextChanged {
            viewModel.intentions.trySend(SearchWish.SearchTextChanged(it?.toString()))
        }
        view.findViewById<RecyclerView>(R.id.cityOrHotelList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchCityOrHotelFragment.adapter
        }
        // The null query asks for the starting list. It is skipped after a recreation because the
        // fragment-scoped view model's state already holds a list.
        if (savedInstanceState == null) viewModel.intentions.trySend(SearchWish.SearchTextChanged(null))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Both the state and FoundItems replace the adapter's list, so whichever arrives
                // last is what is shown.
                launch { viewModel.state.collect { adapter.items = it.items } }
                launch {
                    viewModel.sideEffectFlow.collect { effect ->
                        when (effect) {
                            is SearchSideEffect.SelectedLocation -> findNavController().navigateUp()
                            is SearchSideEffect.FoundItems -> adapter.items = effect.items
                            // A picked location and DismissScreen both close the screen by
                            // navigating up, and other effects are ignored here.
                            SearchSideEffect.DismissScreen -> findNavController().navigateUp()
                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the tapped row into a LocationPicked wish, with the icon resource sent as number. The
     * screen closes only when the view model answers with SelectedLocation.
     */
    private fun onItemClick(item: SearchItem) {
        viewModel.intentions.trySend(
            SearchWish.LocationPicked(
                id = item.locationId,
                name = item.name,
                fullName = item.nameWithCountry,
                subtitle = item.subtitle,
                number = item.iconRes,
                latLng = item.latLng,
                searchType = item.searchType,
            )
        )
    }
}
