package com.welvono.sdk.hotels.ui.items.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.hotels.ui.items.RoomPhotoItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.RoomPhotoItemBinding

/**
 * Adapter delegate for a single photo in photo gallery.
 *
 * @param onClick called when the photo is clicked
 */
internal fun createPhotoDelegate(
    onClick: (url: String) -> Unit,
) = adapterDelegateViewBinding<RoomPhotoItem, Item, RoomPhotoItemBinding>(
    viewBinding = PhotoBindingFactory,
    block = {
        binding.imageView.setOnClickListener { onClick(item.url) }
        bind { PhotoBinder(holder = this).bindPhoto() }
    },
)
