/*
 * Builds a list adapter delegate that inflates a view-binding row for each HotelDistanceItem,
 * fills its title and icon, and reports taps through the supplied callback.
 */
@file:JvmName("HotelDistanceDelegates")

package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.HotelDistanceItem
import com.welvono.sdk.hotels.ui.items.HotelDistanceType
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelDistanceTypeBinding

/**
 * Taps pass the currently bound item's distanceType and id to callback.
 */
internal fun create(
    callback: (HotelDistanceType, Int) -> Unit
): AdapterDelegate<List<Item>> {
    // Only HotelDistanceItem entries match this delegate.
    return adapterDelegateViewBinding<HotelDistanceItem, Item, HotelDistanceTypeBinding>(
        viewBinding = { layoutInflater, parent ->
            HotelDistanceTypeBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is HotelDistanceItem },
        block = {
            binding.root.setOnClickListener { callback(item.distanceType, item.id) }
            bind {
                with(binding) {
                    typeTitle.text = item.distanceName
                    // payload is used as a drawable resource id.
                    typeIcon.setImageResource(item.payload)
                }
            }
        }
    )
}
