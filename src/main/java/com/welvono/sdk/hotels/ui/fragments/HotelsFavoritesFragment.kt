/*
 * Lists saved hotel searches from FavoriteHotelsViewModel through a delegate-based RecyclerView
 * adapter, and reports a chosen one as a fragment result. The list is reloaded every time the
 * fragment resumes, and state reaches the adapter only while the view is started. A row tap either
 * posts that search's requirements under REQUEST_KEY or asks the view model to remove it; this
 * fragment never navigates itself.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FavoriteHotelsBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.feature.info.ui.items.delegates.emptyStateDelegate
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.items.delegates.hotelItemDelegate
import com.welvono.sdk.hotels.ui.viewmodels.FavoriteHotelsViewModel
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.views.items.delegates.createSubtitleDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Saved hotel searches, a page of the Info tab's favourites. Tapping one hands it to the
 * favourites screen ("hotel_search_fav"), which opens the hotel search with it.
 */
internal class HotelsFavoritesFragment : BaseFragment(R.layout.ta_fragment_hotels_favorites) {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to this fragment, unlike the graph-scoped view models of the search screens, so it
     * lives and is cleared with this page.
     */
    private val viewModel: FavoriteHotelsViewModel by lazy {
        ViewModelProvider(this, vmFactory)[FavoriteHotelsViewModel::class.java]
    }

    /**
     * Lazy, so the delegates are registered once per fragment instance and the same adapter is
     * reused when the view is recreated. Each row is matched to the delegate that accepts its item
     * type, and CommonDiffutilCallback decides which rows changed.
     */
    private val adapter by lazy {
        val manager = AdapterDelegatesManager<List<Item>>()
        manager.addDelegate(hotelItemDelegate(::onFavoriteClick, ::onRemoveClick))
        manager.addDelegate(createSubtitleDelegate())
        manager.addDelegate(emptyStateDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, manager)
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged only on first creation, not again when a configuration change rebuilds the view.
        if (savedInstanceState == null) analytics.trackEvent(AnalyticsEvent.OpenFavoriteHotelsEvent)
        FavoriteHotelsBinding.bind(view).favoriteHotels.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed: inside apply, a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@HotelsFavoritesFragment.adapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The AsyncListDiffer computes the diff off the main thread and applies the new
                // list when it is done.
                viewModel.state.collect { adapter.items = it.items }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on creation, so searches saved or removed elsewhere show
        // when the user comes back.
        viewModel.intentions.trySend(FavoriteHotelsViewModel.FavoriteHotelsWish.LoadFavorites)
    }

    private fun onFavoriteClick(requirements: HotelSearchRequirements) {
        // The result goes through the parent fragment manager to whichever listener is registered
        // for this key.
        setFragmentResult(REQUEST_KEY, bundleOf(RESULT_REQUIREMENTS to requirements))
    }

    private fun onRemoveClick(requirements: HotelSearchRequirements) {
        // Removal goes only to the view model; the row disappears when the next state without it
        // is collected.
        viewModel.intentions.trySend(FavoriteHotelsViewModel.FavoriteHotelsWish.RemoveFavorite(requirements))
    }

    companion object {
        // The keys the favourites screen listens to.
        const val REQUEST_KEY = "hotel_search_fav"
        const val RESULT_REQUIREMENTS = "hotelsSearchRequirements"
    }
}
