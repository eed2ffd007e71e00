package com.welvono.sdk.hotels.ui.items.delegates

import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.welvono.sdk.R
import com.welvono.sdk.hotels.ui.items.HotelItem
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

/**
 * Adapter delegate for [HotelItem].
 */
public fun hotelItemDelegate(
    onClickCallback: (HotelSearchRequirements) -> Unit,
    onFavoriteCallback: (HotelSearchRequirements) -> Unit,
): AdapterDelegate<List<Item>> = adapterDelegate<HotelItem, Item>(
    layout = HotelItem.layoutId,
    on = { item, _, _ -> item is HotelItem },
) {
    val binding = TripCardBinding.bind(itemView)
    val textColor = context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
    val iconColor = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)
    val disabledTextColor = context.getColorFromAttr(R.attr.ta_onSurfaceDisable)

    // Reads item at click time, so a recycled holder reports the currently bound item.
    fun onFavoriteClick(view: View) {
        onFavoriteCallback(item.searchRequirements)
    }

    binding.favoriteBtn.setOnClickListener(::onFavoriteClick)
    binding.card.radius = getDp(CornerRadius.Card.cornerRadius)

    // Disabled cards keep a no-op listener instead of removing it, because a listener left from an
    // earlier bind as a clickable item would otherwise still fire.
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

        val guestsCountText = if (searchRequirements.guestsInfo.childrenCount > 0) {
            val childrenCount = searchRequirements.guestsInfo.childrenCount

            val childrenCountText = context.resources
                .getQuantityString(R.plurals.ta_children_count, childrenCount, childrenCount)

            context.getString(R.string.ta_guests_string, adultsCountText, childrenCountText)
        } else {
            adultsCountText
        }

        val cityOrHotelTitle = searchRequirements.cityOrHotel
        // For a title like "Paris, France" only "Paris" is shown; a null title leaves the name
        // empty.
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

        // Every bind sets both the listener and all colours, since recycled views keep the state
        // of the previous item.
        if (item.isClickable) {
            binding.root.setOnClickListener(::invokeOnClick)
            binding.name.setTextColor(textColor)
            binding.dates.setTextColor(textColor)
            DrawableCompat.setTint(binding.datesImage.drawable, iconColor)
            binding.guests.setTextColor(textColor)
            DrawableCompat.setTint(binding.passengersImage.drawable, iconColor)
        } else {
            binding.root.setOnClickListener(::ignoreClick)
            binding.name.setTextColor(disabledTextColor)
            binding.dates.setTextColor(disabledTextColor)
            DrawableCompat.setTint(binding.datesImage.drawable, disabledTextColor)
            binding.guests.setTextColor(disabledTextColor)
            DrawableCompat.setTint(binding.passengersImage.drawable, disabledTextColor)
        }

        // After measuring, a dates line that wraps is forced to one line and rebuilt with the
        // format called with shortYear = false, with dots removed.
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
 * Counts whole calendar days from check-in to check-out, for example the 1st to the 4th gives 3; a
 * missing date gives 0.
 */
private fun nightsBetween(startDate: LocalDate?, endDate: LocalDate?): Int {
    return if (startDate != null && endDate != null) {
        // Starting both dates at midnight keeps the result a whole number of days.
        Duration.between(startDate.atStartOfDay(), endDate.atStartOfDay()).toDays().toInt()
    } else 0
}
