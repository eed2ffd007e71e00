/*
 * Builds a list-adapter delegate that shows each HotelOfferItem as a review card. The card's
 * corner radius is set once, when the row's view holder is created. The bind block runs again for
 * every item shown and does the per-item work: it scales the rating, picks its colour, fills the
 * texts and shows up to three option rows.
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
import com.welvono.sdk.internal.utils.RatingFormatter
import app.ui.binding.VerticalReviewItemBinding

fun createHotelOfferDelegate(): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<HotelOfferItem, Item, VerticalReviewItemBinding>(
        viewBinding = { layoutInflater, parent -> VerticalReviewItemBinding.inflate(layoutInflater, parent, false) },
        on = { item, _, _ -> item is HotelOfferItem },
        block = {
            binding.card.radius = getDp(CornerRadius.Card.cornerRadius)

            bind {
                // The stored rating is ten times the shown value; for example, 85 becomes 8.5.
                val rating = item.rating / 10.0

                // A rating of 7.0 or more is success, below 5.0 is error, and anything from 5.0 up
                // to 7.0 is warning; for example, 8.5, 6.2 and 4.9 map to those three in that
                // order.
                val color = when {
                    rating >= 7.0 -> R.attr.ta_success
                    rating < 5.0 -> R.attr.ta_error
                    else -> R.attr.ta_warning
                }

                binding.ratingText.setTextColor(context.getColorFromAttr(color))
                binding.ratingText.text = RatingFormatter.format(rating)

                binding.titleText.text = item.title
                binding.subtitleText.text = item.subtitle
                binding.descriptionText.text = item.description

                // Each slot shows its text and image only if options has an entry at that index.
                // An empty list hides all three slots, and entries past the third are ignored.
                // Rows are recycled, so the hiding branch is needed to clear a slot left visible
                // by an earlier item.
                item.options.getOrNull(0)?.let {
                    binding.option1Text.text = it
                    binding.option1Text.isVisible = true
                    binding.option1Image.isVisible = true
                } ?: run {
                    binding.option1Text.isVisible = false
                    binding.option1Image.isVisible = false
                }

                item.options.getOrNull(1)?.let {
                    binding.option2Text.text = it
                    binding.option2Text.isVisible = true
                    binding.option2Image.isVisible = true
                } ?: run {
                    binding.option2Text.isVisible = false
                    binding.option2Image.isVisible = false
                }

                item.options.getOrNull(2)?.let {
                    binding.option3Text.text = it
                    binding.option3Text.isVisible = true
                    binding.option3Image.isVisible = true
                } ?: run {
                    binding.option3Text.isVisible = false
                    binding.option3Image.isVisible = false
                }
            }
        },
    )
}
