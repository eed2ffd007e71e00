/*
 * Shows a bottom sheet that lists every HotelSortType and marks the one passed in the navigation
 * arguments as selected. Tapping a type sends it back to the caller as a fragment result and then
 * dismisses the sheet. The view model comes from the hotels_search_results back stack entry, so
 * this sheet and the results screen share one instance. The distance option opens a separate
 * distance dialog instead. Its result arrives through a listener registered in onViewCreated,
 * which writes the chosen distance into the filter manager and then reports DISTANCE_TO_CENTER.
 */
package com.welvono.sdk.hotels.ui.fragments

import adapters.ItemDelegateManager
import adapters.ItemsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.maps.model.LatLng
import com.welvono.sdk.R
import app.ui.binding.SortListBinding
import com.welvono.sdk.hotels.di.HotelsComponent
import com.welvono.sdk.hotels.network.hotel.managers.distanceFilterAction
import com.welvono.sdk.hotels.network.hotel.managers.updateFilter
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.items.SortItem
import com.welvono.sdk.hotels.ui.items.delegates.createSortDelegate
import com.welvono.sdk.hotels.ui.models.HotelFilter
import com.welvono.sdk.hotels.ui.viewmodels.HotelsSearchResultViewModel
import com.welvono.sdk.internal.ui.base.BaseBottomSheetDialogFragment
import com.welvono.sdk.internal.ui.base.CommonDiffutilCallback
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.safeNavigate
import com.welvono.sdk.internal.ui.views.items.delegates.createSpacerDelegate
import com.welvono.sdk.internal.utils.getParcelableCompat
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import com.welvono.sdk.internal.ui.views.items.SpacerItem

internal class HotelSortDialog : BaseBottomSheetDialogFragment() {

    /**
     * The caller listens under REQUEST_KEY and reads the chosen HotelSortType from RESULT_KEY as a
     * serializable enum.
     */
    companion object {
        const val REQUEST_KEY = "hotel_sort_dialog_request_key"
        const val RESULT_KEY = "hotel_sort_dialog_result_key"
    }

    @Inject
    lateinit var hotelsLocalApi: HotelsLocalApi

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override val fullScreen: Boolean = false

    private val navArgs by navArgs<HotelSortDialogArgs>()

    private val binding by viewBinding(SortListBinding::bind)

    /**
     * This is lazy because findNavController only works once the fragment is attached.
     * getBackStackEntry throws if hotels_search_results is not on the back stack.
     */
    private val navBackStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.hotels_search_results)
    }
    /**
     * The owner, the creation extras and the factory together make this dialog reuse the results
     * screen's HotelsSearchResultViewModel rather than creating its own.
     */
    override val viewModel by viewModels<HotelsSearchResultViewModel>(
        { navBackStackEntry },
        { navBackStackEntry.defaultViewModelCreationExtras },
        { vmFactory },
    )

    override fun inject() {
        HotelsComponent.get().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ta_dialog_hotel_sort, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered on each view creation so the distance dialog's result reaches
        // this sheet. A later registration under the same key replaces the earlier one.
        registerDistanceResultListener()
        bindSortOptions()
    }

    /**
     * The adapter is built on first access in bindSortOptions and kept for the fragment's
     * lifetime. It has no locking because it is only touched from UI callbacks.
     */
    private val adapter: ItemsAdapter<Item> by lazy(LazyThreadSafetyMode.NONE) {
        val delegates = ItemDelegateManager<Item>()

        delegates.add(
            id = SpacerItem.layoutRes,
            delegate = createSpacerDelegate()
        )
        // For sort rows, a tap on a type returns it at once. The distance callback returns nothing
        // and only opens the distance dialog.
        delegates.add(
            R.layout.ta_item_hotel_sort,
            createSortDelegate(
                hotelsLocalApi = hotelsLocalApi,
                onClickCallback = { type -> deliverResult(type) },
                onDistanceCallback = { openDistanceDialog() },
            )
        )
        ItemsAdapter(diffUtil = CommonDiffutilCallback, delegates = delegates)
    }

    private fun openDistanceDialog() {
        safeNavigate(
            HotelsNavGraphDirections.openDistance(),
        )
    }

    /**
     * The result is set before dismiss so the caller receives the type as the sheet closes.
     */
    private fun deliverResult(type: HotelSortType) {
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(RESULT_KEY to type)
        )
        dismiss()
    }

    private fun bindSortOptions() {
        binding.sortList.adapter = adapter

        // Each entry reads the current filter state for its distanceToType. For example, if
        // currentSelection is DISTANCE_TO_CENTER, only that row has isSelected true.
        val items: List<Item> = HotelSortType.entries.map { type: HotelSortType ->
            SortItem(
                type = type,
                isSelected = type == navArgs.currentSelection,
                distanceToPoi = hotelsLocalApi.filterManager.getFilterState().distanceToType,
            )
        }

        adapter.setItems(items)
    }

    // Applies the distance chosen in the distance dialog, then closes with distance sorting selected
    private fun registerDistanceResultListener() {
        // These literal keys must match the ones the distance dialog writes.
        setFragmentResultListener("select_hotel_distance_to_dialog_request_key") { _, bundle: Bundle ->
            val selectedType = bundle.getSerializable("select_hotel_distance_to_dialog_type_result_key") as? HotelDistanceType
            // If no POI id was sent, this falls back to HotelFilter.NO_POI.
            val selectedPoiId = bundle.getInt("select_hotel_distance_to_dialog_id_result_key", HotelFilter.NO_POI)
            val selectedCoords = bundle.getParcelableCompat<LatLng>(
                "select_hotel_distance_to_dialog_center_coords_key",
                LatLng::class.java
            )
            // A missing radius reads as 0f.
            val selectedRadius = bundle.getFloat("select_hotel_distance_to_dialog_radius_key")

            // If the type is missing or is not a HotelDistanceType, the filter is left unchanged
            // and the sheet stays open.
            if (selectedType != null) {
                // The filter is updated before the result is delivered, so the caller already sees
                // the new distance filter when it handles DISTANCE_TO_CENTER.
                hotelsLocalApi.filterManager.updateFilter(
                    action = {
                        this.distanceFilterAction(
                            selectedDistanceType = selectedType,
                            selectedPoiId = selectedPoiId,
                            selectedCoords = selectedCoords,
                            selectedRadius = selectedRadius,
                        )
                    }
                )
                deliverResult(HotelSortType.DISTANCE_TO_CENTER)
            }
        }
    }
}
