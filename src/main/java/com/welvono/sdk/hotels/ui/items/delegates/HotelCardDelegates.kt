package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.HotelCardItem
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.formatRating
import app.ui.binding.ReviewItemBinding

internal fun createHotelCardDelegate(
    onItemClick: (Int) -> Unit
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<HotelCardItem, Item, ReviewItemBinding>(
        { layoutInflater, parent ->
            ReviewItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // Radius and click listener are set once at creation, not on each bind.
        with(binding.root) {
            radius = CornerRadius.Preset.D.getCornerRadius().getDp()
            setOnClickListener {
                // adapterPosition is read when tapped, so it matches the holder's current place in
                // the list.
                onItemClick(adapterPosition)
            }
        }

        bind {
            with(binding) {
                // Ratings arrive scaled by ten, e.g. 85 becomes 8.5.
                val rating = item.rating / 10.0
                // 7.0 and above is success, below 5.0 is error, and 5.0 up to 7.0 is warning; 8.5
                // is success and 5.0 is warning.
                val colorAttr = when {
                    rating >= 7.0 -> R.attr.ta_success
                    rating < 5.0 -> R.attr.ta_error
                    else -> R.attr.ta_warning
                }
                ratingTextView.setTextColor(context.getColorFromAttr(colorAttr))
                ratingTextView.text = formatRating(rating)
                titleTextView.text = item.title
                subtitleTextView.text = item.subtitle
                addressTextView.text = item.address

                // Each of the three option slots is shown or hidden on every bind, so a recycled
                // card never keeps the previous hotel's options. Options beyond the third are not
                // shown.
                item.options.getOrNull(0)?.let {
                    option1TextView.text = it
                    option1TextView.isVisible = true
                    option1ImageView.isVisible = true
                } ?: run {
                    option1TextView.isVisible = false
                    option1ImageView.isVisible = false
                }

                item.options.getOrNull(1)?.let {
                    option2TextView.text = it
                    option2TextView.isVisible = true
                    option2ImageView.isVisible = true
                } ?: run {
                    option2TextView.isVisible = false
                    option2ImageView.isVisible = false
                }

                item.options.getOrNull(2)?.let {
                    option3TextView.text = it
                    option3TextView.isVisible = true
                    option3ImageView.isVisible = true
                } ?: run {
                    option3TextView.isVisible = false
                    option3ImageView.isVisible = false
                }
            }
        }
    }
