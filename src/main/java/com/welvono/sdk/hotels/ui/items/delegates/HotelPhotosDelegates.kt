/*
 * Builds the adapter delegate that shows a PhotoItem as one image loaded with Coil, and reports
 * the item's raw url when the image is tapped.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import coil.load
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.PhotoItem
import com.welvono.sdk.internal.ui.base.Item
import app.ui.binding.HotelPhotoBinding
import app.photos.PhotoUrls

internal fun createPhotosDelegate(
    onPhotoClick: ((url: String) -> Unit)
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<PhotoItem, Item, HotelPhotoBinding>(
        { layoutInflater, parent ->
            HotelPhotoBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        binding.photo.setOnClickListener {
            onPhotoClick(item.url)
        }

        bind {
            // A non-empty url is turned into its medium-size form by PhotoUrls.mediumPhotoUrl. An
            // empty one skips that call and becomes an empty string. The placeholder covers both
            // the loading time and a failed load.
            val hotelImage = item.url.takeIf(String::isNotEmpty)?.let(PhotoUrls::mediumPhotoUrl).orEmpty()

            binding.photo.load(hotelImage) {
                crossfade(true)
                placeholder(R.drawable.ta_img_hotel_placeholder)
                error(R.drawable.ta_img_hotel_placeholder)
            }
        }
    }
