/*
 * Shows a bottom sheet listing a hotel's bookable room proposals. When the view is created, it
 * reads the found hotel from the view model that the hotel_info nav graph shares. It keeps
 * proposals whose availability is above zero, sorts them by price and shows them as
 * spacer-separated items. It then waits for a result from the filters dialog and rebuilds the list
 * from all proposals, grouped by room type or by agent, or sorted by price. Selecting a room sends
 * a SelectProposal intent and closes the sheet, and tapping photos opens the selection screen.
 */
package com.welvono.sdk.hotels.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.navGraphViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welvono.sdk.R
import com.welvono.sdk.databinding.TaDialogHotelRoomsBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.ui.items.ProposalItem
import com.welvono.sdk.hotels.ui.items.TextItem
import com.welvono.sdk.hotels.ui.items.delegates.createProposalDelegate
import com.welvono.sdk.hotels.ui.items.delegates.createDelegate
import com.welvono.sdk.hotels.ui.models.GroupingFilter
import com.welvono.sdk.hotels.ui.models.HotelRoomFilter
import com.welvono.sdk.hotels.ui.models.HotelRoomFilterUtils
import com.welvono.sdk.hotels.ui.viewmodels.HotelViewModel
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.hotels.utils.FoundHotelProposal
import com.welvono.sdk.internal.analytics.AnalyticsEvent
import com.welvono.sdk.internal.analytics.Analytics
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.base.sendWish
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.utils.setCompoundDrawableDirectional
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import com.welvono.sdk.hotels.network.hotel.managers.roomTypes
import adapters.AdapterBuilder
import adapters.ListItemsAdapter
import app.hotel.search.SearchedHotelDetails
import com.welvono.sdk.internal.ui.views.items.SpacerItem
import androidx.lifecycle.ViewModelProvider
import kotlin.LazyThreadSafetyMode
import java.util.Comparator
import javax.inject.Inject

internal class HotelRoomsDialog :
    BaseBottomSheetDialogFragment() {

    @Inject lateinit var hotelsLocalApi: HotelsLocalApi
    @Inject lateinit var commonPrefs: CommonPreferences
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Scoped to the hotel_info navigation graph, so this dialog shares one HotelViewModel instance
     * with the other destinations in that graph and reads the hotel they loaded.
     */
    override val viewModel by navGraphViewModels<HotelViewModel>(R.id.hotel_info) { vmFactory }
    private val binding by viewBinding(TaDialogHotelRoomsBinding::bind)

    /**
     * Registers a delegate for each of the three item kinds the builders below produce:
     * ProposalItem, TextItem and SpacerItem. The NONE mode skips locking, so first access must
     * come from the main thread.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ListItemsAdapter(
            AdapterBuilder<List<Item>>().apply {
                // Photo taps and room selection from each proposal row are routed back into this
                // dialog's navigateToSelection and onRoomSelected.
                add(
                    ProposalItem.viewType(),
                    createProposalDelegate(
                        onPhotoClick = this@HotelRoomsDialog::navigateToSelection,
                        onSelectRoom = this@HotelRoomsDialog::onRoomSelected
                    )
                )
                add(TextItem.layoutRes, createDelegate())
                add(SpacerItem.layoutRes, createSpacerDelegate())
            }
        )
    }

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ta_dialog_hotel_rooms, container, false)

    /**
     * setupContent runs after super so that the base class setup is done before the list is
     * filled.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    private fun setupContent() {
        with(binding) {
            roomsList.adapter = adapter

            // Both reads are a snapshot of the current state; later state changes do not refresh
            // this list.
            val hotel =
                viewModel.state.value.uiState
                    ?.foundHotel
            // Keyed by room type id, which buildProposalItems and buildGroupedItems match against
            // each proposal's internalTypeId to find its photos.
            val proposalsToRoomsInfoMap =
                viewModel.state.value
                    .uiState?.photosByRoomType?.mapValues { SearchedHotelDetails(it.value.photosIds) }

            val currency = commonPrefs.hotelDisplayPrice

            // A null availability counts as 0, so such proposals are dropped along with sold-out
            // ones. When there is no hotel, the list is empty.
            val proposalsToShow =
                hotel?.filteredProposals?.filter { (it.available?.toInt() ?: 0) > 0 } ?: listOf()
            val sortedProposals = proposalsToShow.sortByPrice()

            // When a hotel exists but has no available proposals, the list still holds one leading
            // spacer. For example, 3 proposals give 1 + 3 × 2 = 7 items.
            val items =
                hotel?.let { foundHotel ->
                    sortedProposals.buildProposalItems(
                        hotel = foundHotel,
                        proposalsToRoomsInfoMap = proposalsToRoomsInfoMap,
                        currency = currency
                    )
                } ?: listOf()

            // The reported count includes spacer items, not just proposals.
            analytics.track(AnalyticsEvent.OpenHotelRoomsEvent(items.size))

            adapter.setItems(items)
            adapter.notifyItemsChanged()

            updateFilterButton()
            filtersBtn.setOnClickListener(::onFiltersClicked)

            // The filters dialog returns a HotelRoomFilter under these keys. A missing result or a
            // missing hotel leaves the list unchanged.
            setFragmentResultListener("hotel_rooms_filters_dialog_request_key") { _, bundle ->
                bundle.getParcelable<HotelRoomFilter>("hotel_rooms_filters_dialog_result_key")?.let { hotelRoomFilter ->
                    if (hotel != null) {
                        updateFilterButton()

                        // Filtering starts from allProposals rather than the initial
                        // filteredProposals. Only the availability rule is reapplied here, before
                        // the common result filter and the room filter narrow the list.
                        val proposals = hotel.allProposals.filter { (it.available?.toInt() ?: 0) > 0 }
                        val idsToFilter = hotelsLocalApi.roomFilters()
                            .filterProposals(proposals, hotelsLocalApi.filterManager.getResultFilter(), hotelRoomFilter)

                        // Each grouping yields a finished item list: room and agent groupings add
                        // header items, while the price mode gives a flat spacer-separated list.
                        val filteredProposals = when (hotelRoomFilter.groupingFilter) {
                            GroupingFilter.ROOMS -> idsToFilter.groupByRoomType()
                                .buildGroupedItems(hotel, proposalsToRoomsInfoMap, currency)

                            GroupingFilter.AGENTS -> idsToFilter.groupByAgent()
                                .buildGroupedItems(hotel, proposalsToRoomsInfoMap, currency)

                            GroupingFilter.PRICES -> idsToFilter.sortByPrice()
                                .buildProposalItems(hotel, proposalsToRoomsInfoMap, currency)
                        }

                        // Jumps back to the top so the new grouping is seen from its first entry.
                        roomsList.scrollToPosition(0)

                        adapter.setItems(filteredProposals)
                        adapter.notifyItemsChanged()
                    }
                }
            }
        }
    }

    /**
     * Shows the checked tune icon when either the common search filter is applied and not turned
     * off for rooms, or the room filter itself is active.
     */
    private fun updateFilterButton() {
        val filter = hotelsLocalApi.roomFilters().roomFilter
        val icon = if ((hotelsLocalApi.filterManager.getResultFilter().applied && !filter.disableCommonFilters) ||
            HotelRoomFilterUtils.isActive(filter)) {
            IconVariant.TuneCheckedIcon
        } else {
            IconVariant.TuneIcon
        }

        // forwardOnRTL is false, so the drawable is placed without being mirrored to the other
        // side in right-to-left layouts.
        binding.filtersBtn.setCompoundDrawableDirectional(
            context = requireContext(),
            drawableRes = icon.selectIcon(),
            forwardOnRTL = false
        )
    }

    private fun onFiltersClicked(view: View) {
        val direction = HotelRoomsDialogDirections.toFilters()
        safeNavigate(direction)
    }

    /**
     * An absent hotel id or room name is sent to analytics as an empty string. The selection
     * intent is sent before dismiss() so the view model gets it while this dialog still exists.
     */
    private fun onRoomSelected(proposal: FoundHotelProposal) {
        val hotelId =
            viewModel.state.value.uiState?.foundHotel?.id

        val roomId = proposal.roomId
        analytics.track(
            AnalyticsEvent.SelectHotelRoomEvent(
                hotelId = hotelId ?: "",
                roomId = roomId.toString(),
                roomName = proposal.hotelRoom ?: ""
            )
        )
        viewModel.sendWish(HotelViewModel.Intent.SelectProposal(proposal))

        dismiss()
    }

    /**
     * An empty photo id list opens nothing.
     */
    private fun navigateToSelection(selectedIds: List<String>) {
        if (selectedIds.isNotEmpty()) {
            val direction = HotelRoomsDialogDirections.toSelection(
                selectedIds = selectedIds.toTypedArray(),
                showPartiallyPaidResult = false
            )
            safeNavigate(direction)
        }
    }

    /**
     * A proposal is keyed by its type id only when that id parses as an Int and is known to
     * roomTypes(); otherwise its key is null. Keys are sorted with null first, each group is
     * sorted by price, and then keys become type names. Null keys and empty names become the
     * "other rooms" label.
     */
    private fun List<FoundHotelProposal>.groupByRoomType(): Map<String, List<FoundHotelProposal>> {
        val grouped = asSequence()
            .groupBy {
                it.internalTypeId.toIntOrNull().takeIf { id ->
                    hotelsLocalApi.roomTypes().find(id) != null
                }
            }
            .toSortedMap(NullToTopComparator())
            .mapValues { (_, value) -> value.sortedWith(ProposalPriceOrderComparator()) }
            .mapKeys { (key, _) ->
                hotelsLocalApi.roomTypes().find(key)?.name()?.takeIf { it.isNotEmpty() }
                    ?: getString(R.string.ta_hotel_rooms_other_rooms)
            }

        // The "other rooms" group always goes last
        return buildMap {
            // Rebuilds the map in insertion order so the "other rooms" group moves last. For
            // example, the order [other, Double] becomes [Double, other].
            putAll(grouped.filterKeys { key -> key != getString(R.string.ta_hotel_rooms_other_rooms) })
            putAll(grouped.filterKeys { key -> key == getString(R.string.ta_hotel_rooms_other_rooms) })
        }
    }

    /**
     * sortedWith is stable, so proposals with equal prices keep their incoming order.
     */
    private fun List<FoundHotelProposal>.sortByPrice() =
        sortedWith(ProposalPriceSortComparator())

    /**
     * Groups follow the order in which each gateId first appears, and each gate id is shown under
     * its name from gates(). Within a group, proposals are sorted by price.
     */
    private fun List<FoundHotelProposal>.groupByAgent(): Map<String, List<FoundHotelProposal>> =
        asSequence()
            .groupBy { it.gateId }
            .mapKeys { hotelsLocalApi.gates().nameOf(it.key) }
            .mapValues { it.value.sortedWith(ProposalPriceComparator()) }
            .toMap()

    /**
     * Builds a leading spacer followed by a spacer after every proposal. The hotel supplies the
     * currency and nights, while the currency parameter is passed on as priceMode. A proposal with
     * no matching photo entry gets an empty photo list.
     */
    private fun List<FoundHotelProposal>.buildProposalItems(
        hotel: FoundHotel,
        proposalsToRoomsInfoMap: Map<String, SearchedHotelDetails>?,
        currency: Int
    ): List<Item> =
        mutableListOf<Item>().apply {
            add(SpacerItem(SPACER_SIZE))

            this@buildProposalItems.forEach { proposal ->
                add(
                    ProposalItem(
                        proposal = proposal,
                        currency = hotel.currency,
                        nights = hotel.nights,
                        photos = proposalsToRoomsInfoMap?.get(proposal.internalTypeId)?.photos() ?: listOf(),
                        priceMode = currency
                    )
                )

                add(SpacerItem(SPACER_SIZE))
            }
        }

    /**
     * Each non-empty group becomes a header followed by proposal-and-spacer pairs, with no leading
     * spacer. For example, groups of 2 and 1 proposals give 2 + 2 × 3 = 8 items.
     */
    private fun Map<String, List<FoundHotelProposal>>.buildGroupedItems(
        hotel: FoundHotel,
        proposalsToRoomsInfoMap: Map<String, SearchedHotelDetails>?,
        currency: Int
    ): List<Item> =
        mutableListOf<Item>().apply {
            for ((key, proposalList) in this@buildGroupedItems) {
                // Skipping empty groups keeps a header from appearing without rows under it.
                if (proposalList.isNotEmpty()) {
                    add(TextItem(key))

                    proposalList.forEach { proposal ->
                        add(
                            ProposalItem(
                                proposal = proposal,
                                currency = hotel.currency,
                                nights = hotel.nights,
                                photos = proposalsToRoomsInfoMap?.get(proposal.internalTypeId)?.photos() ?: listOf(),
                                priceMode = currency
                            )
                        )

                        add(SpacerItem(SPACER_SIZE))
                    }
                }
            }
        }

    /**
     * compareValues treats null as smaller than any Int, so the null key for unknown room types
     * sorts first before its label is assigned.
     */
    private class NullToTopComparator : Comparator<Int?> {
        @Suppress("DuplicatedCode")
        override fun compare(o1: Int?, o2: Int?): Int {
            return compareValues(o1, o2)
        }
    }

    /**
     * Ascending by price, and used for the agent groups.
     */
    private class ProposalPriceComparator : Comparator<FoundHotelProposal> {
        @Suppress("DuplicatedCode")
        override fun compare(o1: FoundHotelProposal, o2: FoundHotelProposal): Int {
            return compareValues(o1.price, o2.price)
        }
    }

    /**
     * Ascending by price, and used inside the room-type groups.
     */
    private class ProposalPriceOrderComparator : Comparator<FoundHotelProposal> {
        @Suppress("DuplicatedCode")
        override fun compare(o1: FoundHotelProposal, o2: FoundHotelProposal): Int {
            return compareValues(o1.price, o2.price)
        }
    }

    /**
     * Ascending by price, and used for the flat price-sorted list.
     */
    private class ProposalPriceSortComparator : Comparator<FoundHotelProposal> {
        @Suppress("DuplicatedCode")
        override fun compare(o1: FoundHotelProposal, o2: FoundHotelProposal): Int {
            return compareValues(o1.price, o2.price)
        }
    }

    companion object {
        /**
         * The size given to every SpacerItem placed between list entries.
         */
        const val SPACER_SIZE = 16
    }
}
