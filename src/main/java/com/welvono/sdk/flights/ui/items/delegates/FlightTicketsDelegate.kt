/*
 * Builds a list delegate that shows a saved flight search as a card with the route, dates and
 * passenger summary. Theme colors, the card radius and the favorite button listener are set up
 * once per view holder. Each bind then fills the texts and icons, and sets colors, tints and the
 * row click from item.enabled. After layout, a dates line that wraps is swapped for a shorter
 * one-line format, and the next bind puts back the multi-line settings.
 */
package com.welvono.sdk.flights.ui.items.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.doOnLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.welvono.sdk.R
import com.welvono.sdk.internal.domain.flights.TicketsInfo
import com.welvono.sdk.internal.ui.base.Item
import com.welvono.sdk.internal.ui.utils.CornerRadius
import com.welvono.sdk.internal.ui.utils.DateFormatter
import com.welvono.sdk.internal.ui.utils.IconVariant
import com.welvono.sdk.internal.ui.utils.getColorFromAttr
import com.welvono.sdk.internal.ui.utils.getDp
import com.welvono.sdk.internal.ui.utils.getText
import com.welvono.sdk.internal.ui.utils.isEnglish
import com.welvono.sdk.internal.ui.utils.isRtl
import app.ui.binding.FavoriteFlightItemBinding
import app.flights.ticketcard.FavoriteFlightItem

/**
 * Row taps reach onClickCallback only for enabled items, while favorite taps reach
 * onFavoriteCallback whatever the enabled state.
 */
fun createFlightTicketsDelegate(
    onClickCallback: (TicketsInfo) -> Unit,
    onFavoriteCallback: (TicketsInfo) -> Unit,
): AdapterDelegate<List<Item>> {
    return adapterDelegateViewBinding<FavoriteFlightItem, Item, FavoriteFlightItemBinding>(
        TicketBindingInflater,
    ) {
        // Resolved once per holder from theme attributes, so a reused view keeps these values
        // across binds.
        val inactiveColor = context.getColorFromAttr(R.attr.ta_onSurfaceDisable)
        val white = context.getColorFromAttr(R.attr.ta_onSurfacePrimary)
        val grey = context.getColorFromAttr(R.attr.ta_onSurfaceSecondary)

        // Set once at creation; the ticket is read from the holder's current item when tapped, so
        // a reused view reports the ticket bound at that time.
        binding.favoriteBtn.setOnClickListener {
            onFavoriteClick(onFavoriteCallback, this, it)
        }

        // The card radius comes from a fixed preset and is set once per holder instead of on every
        // bind.
        binding.card.radius = getDp(CornerRadius.CornerRadiusPresetD.cornerRadius)

        // The dates line limit from the layout, restored on each bind.
        val defaultDatesMaxLines = binding.dates.maxLines

        bind {
            val ticketsInfo = item.ticketsInfo
            with(binding) {
                val datesValue = DateFormatter.format(ticketsInfo.dates)
                val from = ticketsInfo.from
                val to = ticketsInfo.to
                val fromName: String? = from?.cityName ?: from?.name
                val toName = to?.cityName ?: to?.name

                // In RTL layouts an English destination name puts the destination first
                val directionValue =
                    if (context.isRtl() && isEnglish(toName ?: "")) {
                        context.getString(R.string.ta_appbar_title, toName, fromName)
                    } else {
                        context.getString(R.string.ta_appbar_title, fromName, toName)
                    }
                val passengersInfo = ticketsInfo.passengersInfo

                direction.text = directionValue
                // A reused view may still be single-line from the layout check below for an
                // earlier item, so this restores wrapping before the new text is set.
                dates.isSingleLine = false
                dates.maxLines = defaultDatesMaxLines
                dates.text = datesValue

                // The quantity string picks its plural form and count from totalCount, and is
                // joined with the flight type text in one template.
                passengers.text = context.getString(
                    R.string.ta_passengers_and_type,
                    context.resources.getQuantityString(
                        R.plurals.ta_passengers_count,
                        passengersInfo.totalCount,
                        passengersInfo.totalCount
                    ),
                    context.getString(passengersInfo.flightType.getText())
                )

                // The icons are set again on each bind, so the tints below apply to the drawable
                // now shown.
                datesImage.setImageResource(IconVariant.CalendarIcon.selectIcon())
                passengersImage.setImageResource(IconVariant.PassengerIcon.selectIcon())

                // The root listener is replaced on every bind; disabled items get an empty
                // listener, so a tap does nothing instead of running a listener left from an
                // earlier item.
                if (item.enabled) {
                    root.setOnClickListener {
                        onTicketClick(onClickCallback, this@adapterDelegateViewBinding, it)
                    }
                    direction.setTextColor(white)
                    dates.setTextColor(white)
                    DrawableCompat.setTint(datesImage.drawable, grey)
                    passengers.setTextColor(white)
                    DrawableCompat.setTint(passengersImage.drawable, grey)
                } else {
                    root.setOnClickListener { /*noop*/ }
                    direction.setTextColor(inactiveColor)
                    dates.setTextColor(inactiveColor)
                    DrawableCompat.setTint(datesImage.drawable, inactiveColor)
                    passengers.setTextColor(inactiveColor)
                    DrawableCompat.setTint(passengersImage.drawable, inactiveColor)
                }

                // Shorten the dates to a single line when they wrap
                dates.doOnLayout {
                    // More than one line means the full dates wrapped, so they are formatted again
                    // without day names and with dots removed.
                    if (dates.lineCount > 1) {
                        val datesValue = DateFormatter.format(
                            date = item.ticketsInfo.dates,
                            fromDayName = false
                        )?.replace(".", "")

                        // Limits the text to one line before the shorter text goes in; the next
                        // bind undoes both settings.
                        dates.maxLines = 1
                        dates.isSingleLine = true
                        dates.text = datesValue
                    }
                }
            }
        }
    }
}

/**
 * Inflates without attaching to the parent, because RecyclerView adds the item view itself.
 */
private object TicketBindingInflater : (LayoutInflater, ViewGroup) -> FavoriteFlightItemBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = FavoriteFlightItemBinding.inflate(layoutInflater, parent, false)
}

/**
 * The ticket is taken from holder.item at call time, not when the listener was made.
 */
private fun onFavoriteClick(
    onFavoriteCallback: (TicketsInfo) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<FavoriteFlightItem, FavoriteFlightItemBinding>,
    view: View
) = onFavoriteCallback.invoke(holder.item.ticketsInfo)

/**
 * Used only for enabled items, since disabled rows get an empty listener in bind.
 */
private fun onTicketClick(
    onClickCallback: (TicketsInfo) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<FavoriteFlightItem, FavoriteFlightItemBinding>,
    view: View
) = onClickCallback.invoke(holder.item.ticketsInfo)
