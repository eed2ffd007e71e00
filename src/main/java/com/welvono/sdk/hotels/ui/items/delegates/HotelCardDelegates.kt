/*
 * Builds the adapter delegate that shows a HotelOfferItem as a card in a list of Item. The card is
 * set up once when its holder is created, with its corner radius and a click handler that reports
 * the holder's position. Each time the holder is reused for another item, the bind block refills
 * the text, the rating colour and up to three option rows.
 */
package com.welvono.sdk.hotels.ui.items.delegates

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.HotelOfferItem
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.utils.formatRating
import app.ui.binding.ReviewItemBinding

internal fun createHotelCardDelegate(
    onItemClick: (Int) -> Unit
): AdapterDelegate<List<Item>> =
    adapterDelegateViewBinding<HotelOfferItem, Item, ReviewItemBinding>(
        { layoutInflater, parent ->
            ReviewItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        with(binding.root) {
            radius = getDp(CornerRadius.CornerRadiusPresetD.cornerRadius)
            setOnClickListener {
                // adapterPosition is read when the card is tapped, so it gives the holder's
                // current position, not its position when it was created.
                onItemClick(adapterPosition)
            }
        }

        bind {
            with(binding) {
                // The raw rating is divided by ten before a colour is chosen. For example, 85
                // gives 8.5 and the success colour, 55 gives 5.5 and the warning colour, and 49
                // gives 4.9 and the error colour. Exactly 7.0 counts as success and exactly 5.0 as
                // warning.
                val rating = item.rating / 10.0
                val colorAttr = when {
                    rating >= 7.0 -> R.attr.ta_success
                    rating < 5.0 -> R.attr.ta_error
                    else -> R.attr.ta_warning
                }
                ratingText.setTextColor(context.getColorFromAttr(colorAttr))
                ratingText.text = formatRating(rating)
                titleText.text = item.title
                subtitleText.text = item.subtitle
                description.text = item.description

                // Each option row shows the option at its index, or hides both its text and its
                // image. The hide branch is needed because holders are reused, and a row shown for
                // a longer list would otherwise stay visible. Options after the third are never
                // shown.
                item.options.getOrNull(0)?.let {
                    option1Text.text = it
                    option1Text.isVisible = true
                    option1Image.isVisible = true
                } ?: run {
                    option1Text.isVisible = false
                    option1Image.isVisible = false
                }

                item.options.getOrNull(1)?.let {
                    option2Text.text = it
                    option2Text.isVisible = true
                    option2Image.isVisible = true
                } ?: run {
                    option2Text.isVisible = false
                    option2Image.isVisible = false
                }

                item.options.getOrNull(2)?.let {
                    option3Text.text = it
                    option3Text.isVisible = true
                    option3Image.isVisible = true
                } ?: run {
                    option3Text.isVisible = false
                    option3Image.isVisible = false
                }
            }
        }
    }
