/*
 * Loads one gallery photo into its view holder: the item's URL is turned into a medium-size photo
 * URL and loaded with Coil using a crossfade. If the load fails, the gallery placeholder drawable
 * is shown instead.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import app.photos.PhotoUrls
import coil.load
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.welvono.sdk.ResourceIds
import com.welvono.sdk.hotels.ui.items.RoomPhotoItem
import app.ui.binding.RoomPhotoItemBinding

internal class PhotoBinder(private val holder: AdapterDelegateViewBindingViewHolder<RoomPhotoItem, RoomPhotoItemBinding>) {
    fun bindPhoto() {
        val binding = holder.binding
        val photoRequest = PhotoUrls.mediumPhotoUrl(holder.item.url)

        binding.imageView.load(photoRequest) {
            crossfade(true)
            error(ResourceIds.drawable.ta_img_hotel_gallery_placeholder)
            // PhotoLoadListener shows and hides the progress bar around this request.
            listener(PhotoLoadListener(binding))
        }
    }
}
