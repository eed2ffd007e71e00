/*
 * Shows a hotel's reviews in a scrolling list, built once from the view model state it shares with
 * the hotel info screen, and opens at the offer chosen there. onViewCreated sets up the list
 * first, then the toolbar's up button. The adapter draws a placeholder row at the top, followed by
 * rows built from the current reviews. The app bar color follows whether the list is scrolled away
 * from its top.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaFragmentHotelReviewsBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.items.HotelOfferItem
import com.welvono.sdk.hotels.ui.items.HotelReviewItem
import com.welvono.sdk.hotels.ui.items.PlaceholderItem
import com.welvono.sdk.hotels.ui.items.ReviewItem
import com.welvono.sdk.hotels.ui.items.createHotelReviews
import com.welvono.sdk.hotels.ui.items.decorations.SpacingItemDecoration
import com.welvono.sdk.hotels.ui.items.delegates.createHotelOfferDelegate
import com.welvono.sdk.hotels.ui.items.delegates.createPlaceholderDelegate
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.internal.ui.base.BaseFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.applyInsetsPartial
import com.welvono.sdk.internal.ui.utils.applyInsetsToggle
import com.welvono.sdk.internal.ui.utils.dp
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.observeInLifecycle
import com.welvono.sdk.internal.ui.utils.scrollEvents
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

internal class HotelReviewsFragment : BaseFragment(R.layout.ta_fragment_hotel_reviews) {

    /**
     * Fills vmFactory, which must be set before viewModel is first read, because the
     * navGraphViewModels factory lambda returns it.
     */
    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private val navArgs: HotelReviewsFragmentArgs by navArgs()

    // Shared with the hotel info screen through its navigation graph entry
    private val viewModel: HotelViewModel by navGraphViewModels(R.id.hotel_info) { vmFactory }

    private val binding by viewBinding(TaFragmentHotelReviewsBinding::bind)

    /**
     * Built on first access without locking, so it must only be touched from the main thread;
     * CommonDiffutilCallback decides item identity when setItems diffs in the background.
     */
    private val adapter: AsyncListDifferDelegationAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        val delegatesManager = AdapterDelegatesManager<List<Item>>()
        delegatesManager.addDelegate(HotelReviewItem.VIEW_TYPE, createHotelOfferDelegate())
        delegatesManager.addDelegate(PlaceholderItem.layoutRes, createPlaceholderDelegate())
        AsyncListDifferDelegationAdapter(CommonDiffutilCallback, delegatesManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initToolbar()
    }

    private fun initViews() {
        with(binding) {
            appbar.applyInsetsPartial(true)
            reviewsList.applyInsetsToggle(false)

            // Both colors are resolved once, before the scroll subscription, so each scroll event
            // only compares and sets.
            val colorElevation = getColorFromAttr(R.attr.ta_elevationSurface1)
            val colorElevationTop = getColorFromAttr(R.attr.ta_elevationSurface2)
            // Scroll state changes of the list
            reviewsList.scrollEvents()
                .observeInLifecycle(viewLifecycleOwner) {
                    // canScrollVertically(-1) is true once content sits above the viewport,
                    // meaning the list is scrolled down, so the top elevation color is used; at
                    // the very top the flatter color returns.
                    appbar.setBackgroundColor(
                        if (reviewsList.canScrollVertically(-1)) {
                            colorElevationTop
                        } else {
                            colorElevation
                        },
                    )
                }
            reviewsList.addItemDecoration(SpacingItemDecoration(8.dp))
            reviewsList.adapter = adapter

            // Reads a single snapshot of the state, so later state changes do not refresh this
            // list; a null uiState or reviews leaves offers null, and only ReviewItem entries are
            // kept, each wrapped as a HotelOfferItem.
            val offers: List<HotelOfferItem>? =
                viewModel.state.value
                    .uiState
                    ?.reviews
                    ?.filterIsInstance<ReviewItem>()?.map(::HotelOfferItem)

            val hotelReviews = createHotelReviews(offers)

            // The placeholder always takes position 0, shifting every review row down by one.
            val list: List<Item> =
                listOf(
                    PlaceholderItem(),
                ) + hotelReviews

            // The callback runs after the new list is committed, so the scroll targets rows that
            // already exist; a negative offerIndex opens at the top, and offerIndex 2 scrolls to
            // position 3.
            adapter.setItems(list) {
                val position =
                    if (navArgs.offerIndex < 0) {
                        0
                    } else {
                        navArgs.offerIndex + 1
                    }
                reviewsList.scrollToPosition(position)
            }
        }
    }

    private fun initToolbar() {
        // Returns to the previous destination in the navigation graph rather than finishing the
        // activity.
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }
}
