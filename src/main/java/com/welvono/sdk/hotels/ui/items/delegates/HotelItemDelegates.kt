/*
 * Builds the adapter delegates that render hotel list rows: one draws a saved-search card for
 * RequirementsItem and one draws a found-hotel card for HotelItem. Each delegate binds views and
 * resolves listeners or theme colors once per view holder. Its bind block then re-applies text,
 * colors, click targets and visibility for the current item on every bind, so a recycled view
 * carries nothing over. The found-hotel card splits binding into skeleton, price, rating and
 * distance helpers that share the same binding and context. bindDistance fills up to three hotel
 * badges plus the distance and district badges through bindBadgeView.
 */
@file:JvmName("HotelItemDelegates")

package com.welvono.sdk.hotels.ui.items.delegates

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.HotelItem
import com.welvono.sdk.hotels.ui.items.RequirementsItem
import com.welvono.sdk.internal.domain.hotels.HotelSearchRequirements
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import app.ui.binding.TripCardBinding
import java.time.Duration
import java.time.LocalDate
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.load
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView
import com.welvono.sdk.hotels.utils.FoundHotel
import com.welvono.sdk.internal.ui.utils.LayoutDirectionUtils
import com.welvono.sdk.internal.utils.DistanceFormatter
import com.welvono.sdk.internal.utils.PriceFormatter
import com.welvono.sdk.internal.utils.RatingFormatter
import app.ui.binding.FoundHotelItemBinding
import app.photos.PhotoUrls

/**
 * Adapter delegate for [HotelItem].
 */
internal fun hotelItemDelegate(
    onClickCallback: (HotelSearchRequirements) -> Unit,
    onFavoriteCallback: (HotelSearchRequirements) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegate<RequirementsItem, Item>(
    layout = RequirementsItem.layoutId,
    on = { item, _, _ -> item is RequirementsItem },
) {
    // Created once per view holder together with the three theme colors below, so later binds
    // reuse them instead of resolving them again.
    val binding = TripCardBinding.bind(itemView)
    val textColor = context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
    val iconColor = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
    val disabledTextColor = context.getColorFromAttr(R.attr.ta_onSurfaceDisable)

    // Reads item at click time, so the callback receives the search requirements of whichever item
    // is currently bound.
    fun onFavoriteClick(view: View) {
        onFavoriteCallback(item.searchRequirements)
    }

    binding.favoriteBtn.setOnClickListener(::onFavoriteClick)
    binding.card.radius = getDp(CornerRadius.CornerRadiusPresetD.cornerRadius)

    // Used for non-clickable items so a listener left from an earlier bind of this recycled view
    // no longer forwards clicks.
    fun ignoreClick(view: View) {}

    fun invokeOnClick(view: View) {
        onClickCallback(item.searchRequirements)
    }

    bind {
        val searchRequirements = item.searchRequirements

        val dateString = DateFormatter.format(searchRequirements.periodDates)

        val nightsCount = nightsBetween(
            startDate = searchRequirements.periodDates.checkIn,
            endDate = searchRequirements.periodDates.checkOut,
        )

        val nightsCountText = context.resources
            .getQuantityString(R.plurals.ta_nights_count, nightsCount, nightsCount)

        val adultsCount = searchRequirements.guestsInfo.adultsCount

        val adultsCountText = context.resources
            .getQuantityString(R.plurals.ta_adults_count, adultsCount, adultsCount)

        // Children are mentioned only when there is at least one; otherwise the guests text is
        // just the adults count.
        val guestsCountText = if (searchRequirements.guestsInfo.childrenCount > 0) {
            val childrenCount = searchRequirements.guestsInfo.childrenCount

            val childrenCountText = context.resources
                .getQuantityString(R.plurals.ta_children_count, childrenCount, childrenCount)

            context.getString(R.string.ta_guests_string, adultsCountText, childrenCountText)
        } else {
            adultsCountText
        }

        val cityOrHotelTitle = searchRequirements.cityOrHotel
        // Example: "Paris, France" becomes "Paris"; a title without a comma, or a null title, is
        // used as is.
        val hotelName = if (cityOrHotelTitle != null && cityOrHotelTitle.contains(',')) {
            // Keep only the part before the first comma
            cityOrHotelTitle.substring(0, cityOrHotelTitle.indexOf(','))
        } else {
            cityOrHotelTitle
        }

        binding.name.text = hotelName
        binding.dates.text = context.getString(R.string.ta_dates_string, dateString, nightsCountText)
        binding.guests.text = guestsCountText

        binding.datesImage.setImageResource(IconVariant.CalendarIcon.selectIcon())
        binding.passengersImage.setImageResource(IconVariant.PassengerIcon.selectIcon())

        // Both branches set every text color, icon tint and the root listener, so no state from a
        // previous item survives. mutate() keeps each tint from reaching other users of the same
        // drawable.
        if (item.isClickable) {
            binding.root.setOnClickListener(::invokeOnClick)
            binding.name.setTextColor(textColor)
            binding.dates.setTextColor(textColor)
            DrawableCompat.setTint(binding.datesImage.drawable.mutate(), iconColor)
            binding.guests.setTextColor(textColor)
            DrawableCompat.setTint(binding.passengersImage.drawable.mutate(), iconColor)
        } else {
            binding.root.setOnClickListener(::ignoreClick)
            binding.name.setTextColor(disabledTextColor)
            binding.dates.setTextColor(disabledTextColor)
            DrawableCompat.setTint(binding.datesImage.drawable.mutate(), disabledTextColor)
            binding.guests.setTextColor(disabledTextColor)
            DrawableCompat.setTint(binding.passengersImage.drawable.mutate(), disabledTextColor)
        }

        // Runs once the dates view has been laid out. If the text wraps, it is forced onto one
        // line and rebuilt from the same dates with shortYear set to false and all periods
        // removed.
        binding.dates.doOnLayout {
            if (binding.dates.lineCount > 1) {
                binding.dates.maxLines = 1
                binding.dates.setSingleLine()
                binding.dates.text = context.getString(
                    R.string.ta_dates_string,
                    DateFormatter.format(item.searchRequirements.periodDates, shortYear = false).replace(".", ""),
                    nightsCountText,
                )
            }
        }
    }
}

/**
 * Counts whole days between the two start-of-day times. Example: check-in on the 10th and
 * check-out on the 13th give 3. If either date is null the result is 0, which then selects the
 * zero plural form.
 */
private fun nightsBetween(startDate: LocalDate?, endDate: LocalDate?): Int {
    return if (startDate != null && endDate != null) {
        Duration.between(startDate.atStartOfDay(), endDate.atStartOfDay()).toDays().toInt()
    } else 0
}


/**
 * The row click listener reads item when it fires, so it reports the hotel currently bound to this
 * view.
 */
internal fun create(
    onClick: (FoundHotel) -> Unit
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<HotelItem, Item, FoundHotelItemBinding>(
        viewBinding = { layoutInflater, parent ->
            FoundHotelItemBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ -> item is HotelItem },
        block = {
            itemView.setOnClickListener { onClick(item.hotel) }
            with(binding) {
                val view = root
                // The background shape follows the global corner setting. The tint below recolors
                // it with the theme's modal card color, and clipToOutline clips the children, such
                // as the preview image, to that rounded outline.
                when (TravelSdk.config.cornerType) {
                    CornerType.SHARP -> R.drawable.ta_bg_rounded_2dp_fill
                    CornerType.DEFAULT -> R.drawable.ta_bg_rounded_12dp_fill
                    CornerType.ROUND -> R.drawable.ta_bg_rounded_24dp_fill
                }.let(view::setBackgroundResource)
                view.backgroundTintList = ColorStateList.valueOf(
                    view.context.getColorFromAttr(R.attr.ta_modalCard)
                )
                view.clipToOutline = true
                bind {
                    // A height given in dp overrides the row height; when it is null the current
                    // layout params are left as they are.
                    item.height?.run {
                        view.layoutParams = view.layoutParams.apply {
                            height = getDp(this@run).toInt()
                        }
                    }
                    val hotel = item.hotel
                    val bestProposal = hotel.selectedProposal
                    // Without a selected proposal the price is hidden and the hotel is shown as unavailable
                    val hasNoProposal = bestProposal == null
                    // Coil shows the placeholder while loading and also when loading fails, and
                    // fades the loaded image in over 500 ms.
                    val imageUrl = PhotoUrls.mediumPhotoUrl(item.hotel.photoId)
                    previewImage.load(imageUrl) {
                        crossfade(500)
                        placeholder(R.drawable.ta_img_hotel_placeholder)
                        error(R.drawable.ta_img_hotel_placeholder)
                    }
                    nameText.text = item.hotel.name
                    nameText.isVisible = item.hotel.name.isNotEmpty()

                    refundableText.text = if (bestProposal?.refundable == true) {
                        getString(R.string.ta_hotels_search_results_refundable)
                    } else {
                        getString(R.string.ta_hotels_search_results_not_refundable)
                    }
                    // The refundable line appears only when a proposal exists and states its
                    // refundability; the unavailable label is held back while the skeleton is
                    // loading.
                    refundableText.isVisible = !hasNoProposal && bestProposal?.refundable != null
                    noAvailableText.isVisible = hasNoProposal && !item.isLoading

                    bindSkeleton(
                        binding = binding,
                        context = context,
                        isLoading = item.isLoading,
                    )
                    bindPrice(
                        binding = binding,
                        context = context,
                        hotel = item.hotel,
                        hasNoProposal = hasNoProposal,
                    )
                    bindRating(
                        binding = binding,
                        context = context,
                        hotel = item.hotel,
                    )
                    bindDistance(
                        binding = binding,
                        context = context,
                        hotel = item.hotel,
                    )
                }
            }
        }
    )
}

/**
 * The skeleton is styled and started on every bind, and isVisible alone decides whether it covers
 * the card.
 */
private fun bindSkeleton(
    binding: FoundHotelItemBinding,
    context: Context,
    isLoading: Boolean,
) = with(binding) {
    skeleton.isVisible = isLoading
    skeleton.maskCornerRadius = getDp(CornerRadius.CornerRadiusPresetL.cornerRadius)
    skeleton.maskColor = context.getColorFromAttr(R.attr.ta_skeletonMask)
    skeleton.shimmerColor = context.getColorFromAttr(R.attr.ta_skeletonShimmer)
    skeleton.shimmerDirection = if (LayoutDirectionUtils.isRtl(context)) {
        SkeletonShimmerDirection.RIGHT_TO_LEFT
    } else {
        SkeletonShimmerDirection.LEFT_TO_RIGHT
    }
    skeleton.showSkeleton()
}

private fun bindPrice(
    binding: FoundHotelItemBinding,
    context: Context,
    hotel: FoundHotel,
    hasNoProposal: Boolean,
) = with(binding) {
    // Example: a price of 300 for 3 nights with priceForOneNight set shows 100, while 0 nights
    // keeps the total. A null price leaves the previous text in place, but the price is hidden
    // whenever there is no proposal.
    if (hotel.price != null) {
        val price = hotel.price.toDouble().let {
            if (hotel.priceForOneNight && hotel.nights > 0) {
                it / hotel.nights
            } else {
                it
            }
        }
        priceText.text = PriceFormatter.formatPrice(price) + " " + hotel.currency
    }

    // Per-night prices get a fixed label; otherwise the plural nights string is chosen by the
    // nights count.
    if (hotel.priceForOneNight) {
        periodText.setText(R.string.ta_hotels_search_results_for_night)
    } else {
        periodText.text = context.resources.getQuantityString(
            R.plurals.ta_nights,
            hotel.nights,
            hotel.nights
        )
    }
    priceText.isVisible = !hasNoProposal
    // The period label always takes the price's visibility.
    periodText.isVisible = priceText.isVisible
}

private fun bindRating(
    binding: FoundHotelItemBinding,
    context: Context,
    hotel: FoundHotel,
) = with(binding) {
    // Example: a rating of 7.0 or more uses the success color, 6.5 uses warning and 4.9 uses
    // error.
    val ratingColorAttr = when {
        hotel.rating >= 7.0 -> R.attr.ta_success
        hotel.rating < 5.0 -> R.attr.ta_error
        else -> R.attr.ta_warning
    }
    reviewsText.setTextColor(context.getColorFromAttr(ratingColorAttr))
    // The reviews count picks the plural form, and the formatted rating and formatted count fill
    // its placeholders.
    reviewsText.text = context.resources.getQuantityString(
        R.plurals.ta_hotels_search_results_rating,
        hotel.ratingReviewsCount,
        RatingFormatter.formatRating(hotel.rating),
        RatingFormatter.formatReviewsCount(hotel.ratingReviewsCount)
    )

    // A star count outside 1 to 5 clears the icon, so a recycled view does not keep the previous
    // hotel's stars.
    if (hotel.stars in 1..5) {
        ratingImage.setImageResource(IconVariant.HotelStarsIcon(hotel.stars).selectIcon())
    } else {
        ratingImage.setImageDrawable(null)
    }
}

private fun bindDistance(
    binding: FoundHotelItemBinding,
    context: Context,
    hotel: FoundHotel,
) {
    // Distances are in meters. Example: 1500 is formatted from 1.5 with the kilometer string, and
    // 800 is shown as "800" with the meter string.
    val dist = if (hotel.distanceToCenter >= 1_000) {
        context.getString(
            R.string.ta_hotels_search_results_distance_from_center_km,
            DistanceFormatter.formatDistance(hotel.distanceToCenter / 1_000.0),
        )
    } else {
        context.getString(
            R.string.ta_hotels_search_results_distance_from_center_m,
            hotel.distanceToCenter.toString(),
        )
    }

    val color = context.getColorFromAttr(R.attr.ta_surfaceSecondary)

    // Only the first three badges are bound and later ones are ignored; each badge's color string
    // is parsed with Color.parseColor.
    hotel.hotelBadges.forEachIndexed { index, badge ->
        when (index) {
            0 -> binding.badge1.bindBadgeView(
                label = badge.label,
                labelColorAttr = R.attr.ta_onPrimary,
                contentColor = Color.parseColor(badge.color),
            )

            1 -> binding.badge2.bindBadgeView(
                label = badge.label,
                labelColorAttr = R.attr.ta_onPrimary,
                contentColor = Color.parseColor(badge.color),
            )

            2 -> binding.badge3.bindBadgeView(
                label = badge.label,
                labelColorAttr = R.attr.ta_onPrimary,
                contentColor = Color.parseColor(badge.color),
            )
        }

    }
    // Visibility comes from the badge count after binding, so slots that hold data from a previous
    // hotel are hidden.
    binding.badge1.isVisible = hotel.hotelBadges.size >= 1
    binding.badge2.isVisible = hotel.hotelBadges.size >= 2
    binding.badge3.isVisible = hotel.hotelBadges.size >= 3

    binding.badgeDistance.bindBadgeView(
        label = dist,
        labelColorAttr = R.attr.ta_homeScreenText,
        contentColor = color,
    )

    // The district badge is bound only when a district is present and is hidden otherwise.
    hotel.district?.let {
        binding.badgeDistrict.bindBadgeView(
            label = it,
            labelColorAttr = R.attr.ta_homeScreenText,
            contentColor = color,
        )
    }
    binding.badgeDistrict.isGone = hotel.district == null
}

/**
 * Sets the label, resolves the label color from a theme attribute and tints the background with a
 * color int that is already resolved.
 */
internal fun RoundedCornersTextView.bindBadgeView(
    label: String,
    @AttrRes labelColorAttr: Int,
    contentColor: Int,
) {
    text = label
    setTextColor(context.getColorFromAttr(labelColorAttr))
    backgroundTintList = ColorStateList.valueOf(contentColor)
}
