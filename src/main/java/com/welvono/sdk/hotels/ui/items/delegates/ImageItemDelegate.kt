/*
 * Builds the list delegate for ImageItem rows. It inflates them with ImageItemInflater and hands
 * all binding work to ImageItemBindingSetup.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.ImageItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.FoundGateItemBinding

fun imageItemDelegate(): AdapterDelegate<List<Item>> = adapterDelegateViewBinding<ImageItem, Item, FoundGateItemBinding>(
    viewBinding = ImageItemInflater,
    on = { item, _, _ -> item is ImageItem },
) {
    // with puts the setupBinding extension in scope so it runs on this view holder.
    with(ImageItemBindingSetup) { setupBinding() }
}
