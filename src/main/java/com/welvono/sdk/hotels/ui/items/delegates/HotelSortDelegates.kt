/*
 * Builds the adapter delegate for one sort option row. The radio button is checked from
 * item.selected and the title comes from the sort type's text resource. For the distance-to-centre
 * option only, an extra button shows the formatted distance. Tapping the row reports the item's
 * sort type, while the extra button calls the separate distance callback.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.HotelSortType
import com.welvono.sdk.hotels.ui.items.SortItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelSortItemBinding
import com.welvono.sdk.hotels.network.hotel.managers.HotelsLocalApi

internal fun createSortDelegate(
    hotelsLocalApi: HotelsLocalApi,
    onClickCallback: ((HotelSortType) -> Unit),
    onDistanceCallback: () -> Unit
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<SortItem, Item, HotelSortItemBinding>(
        { layoutInflater, root ->
            HotelSortItemBinding.inflate(layoutInflater, root, false)
        }
    ) {
        // The listener is set once per holder but reads item when tapped, so it reports whichever
        // item is bound at that moment.
        binding.root.setOnClickListener { onClickCallback(item.sortType) }

        binding.distanceToCenterButton.setOnClickListener { onDistanceCallback() }

        bind {
            binding.title.setText(item.sortType.textRes)
            binding.radioButton.isChecked = item.selected

            if (item.sortType == HotelSortType.DISTANCE_TO_CENTER) {
                binding.distanceToCenterButton.isVisible = true
                binding.distanceToCenterButton.text = hotelsLocalApi.dependencies.formatDistance(
                    context,
                    item.distance,
                    hotelsLocalApi.dependencies.settings.distanceToPoisId
                )
            } else {
                // This branch hides the button because holders are reused across sort types.
                binding.distanceToCenterButton.isVisible = false
            }
        }
    }
