/*
 * Configures an ImageItem view holder. The card corners are set once at creation; each bind then
 * handles the image load and switches between loader and check. A full bind, with an empty
 * payload, reloads the image, while a payload bind only refreshes the loading indicators.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import android.view.View
import coil.load
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.welvono.sdk.hotels.ui.items.ImageItem
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getDp
import app.ui.binding.FoundGateItemBinding
import app.photos.PhotoUrls

internal object ImageItemBindingSetup {

    fun AdapterDelegateViewBindingViewHolder<ImageItem, FoundGateItemBinding>.setupBinding() {
        // Set outside bind because it does not depend on the item, so it runs only once per view
        // holder.
        val cornerRadius = getDp(CornerRadius.Card.cornerRadius)
        binding.card.radius = cornerRadius

        bind { payload ->
            // The image is only (re)loaded on a full bind, not on partial payload updates
            if (payload.isEmpty()) {
                val url = PhotoUrls.gateImageUrl(item.url)

                // The label stays hidden until the image has loaded
                binding.label.visibility = View.GONE
                binding.label.load(url) {
                    listener(
                        onStart = {},
                        onSuccess = { _, _ -> binding.label.visibility = View.VISIBLE },
                        onCancel = {},
                        onError = { _, _ -> },
                    )
                }
            }

            // Exactly one of loader and check is visible. isLoading true shows the loader and
            // hides the check; false does the reverse.
            binding.loader.visibility = if (item.isLoading) View.VISIBLE else View.GONE
            binding.check.visibility = if (item.isLoading) View.GONE else View.VISIBLE
        }
    }
}
