/*
 * Builds the adapter delegate for group title rows: HotelTextFallback accepts only TextItem
 * entries, TextBindingFactory inflates the title binding, and bindTextHolder registers the bind
 * step that writes the item's text.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.TextItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.RoomGroupTitleBinding

internal object HotelTextFallback : Function3<Any, List<Any>, Int, Boolean> {

    override fun invoke(
        item: Any,
        itemsList: List<Any>,
        position: Int
    ): Boolean {
        return item is TextItem
    }
}

internal fun createDelegate() = adapterDelegateViewBinding<TextItem, Item, RoomGroupTitleBinding>(
    viewBinding = TextBindingFactory,
    on = HotelTextFallback,
    block = { bindTextHolder() },
)
