/*
 * Adapter delegate that claims the TicketSegmentFlightItem rows of the ticket list and binds one
 * flight into item_ticket_segment_flight. Each holder works out its colours and time format once
 * when created, and sets the details listener once in init. bind then rewrites every field from
 * the item, including colours, visibility and the list of stop views, so a recycled holder keeps
 * nothing of its last flight. Details clicks go back to Listener as segment and flight indices.
 */
package ru.cyvatix.screen.ticket.presentation.adapter.delegate

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.color.MaterialColors
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.utils.network.ImageUrlProvider
import cyvatix.common.date.DateUtils
import java.util.Locale
import kotlinx.android.extensions.LayoutContainer
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import ru.cyvatix.base.R
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketItem
import ru.cyvatix.screen.ticket.presentation.adapter.adapteritem.TicketSegmentFlightItem
import ru.cyvatix.screen.ticket.presentation.widget.ItineraryView
import ru.cyvatix.screen.ticket.presentation.widget.TechnicalStopView
import ru.cyvatix.utils.StringUtils

/**
 * One flight of a ticket segment: carrier, departure and arrival with their times, the flight
 * duration, technical stops and the vehicle badge. The details button opens the flight info of
 * this flight when it is available.
 */
class TicketSegmentFlightDelegate(
    private val listener: Listener
) : AbsListItemAdapterDelegate<TicketSegmentFlightItem, TicketItem, TicketSegmentFlightDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        // attachToRoot is false on the next line because RecyclerView attaches the row itself.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_ticket_segment_flight, parent, false)
        return ViewHolder(view)
    }

    /**
     * Only the item's class decides; the list and position are not used.
     */
    override fun isForViewType(
        item: TicketItem,
        items: MutableList<TicketItem>,
        position: Int
    ): Boolean = item is TicketSegmentFlightItem

    /**
     * Payloads are ignored, so a partial change notification rebinds the whole row.
     */
    override fun onBindViewHolder(
        item: TicketSegmentFlightItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) = viewHolder.bind(item)

    inner class ViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView),
        LayoutContainer {

        private val defaultTextColor =
            MaterialColors.getColor(containerView, android.R.attr.textColorPrimary)
        // Falls back to the default text colour when the theme has no colorError; both colours are
        // resolved once per holder.
        private val highlightTextColor = MaterialColors.getColor(
            containerView.context,
            com.google.android.material.R.attr.colorError,
            defaultTextColor
        )

        /** The item's ISO times shown in the device's time style. */
        private val timeFormat = DateTimeFormatter.ofPattern(DateUtils.getDefaultTimeFormat(containerView.context).toPattern(), Locale.getDefault())

        /**
         * The click reads the item bound last, so a recycled holder always opens its current
         * flight.
         */
        private var boundItem: TicketSegmentFlightItem? = null

        init {
            // Set once per holder instead of on each bind; a click that lands before the first
            // bind does nothing.
            containerView.findViewById<View>(R.id.detailsButton).setOnClickListener {
                boundItem?.let { item -> listener.onFlightInfoClicked(item.segmentIndex, item.flightIndex) }
            }
        }

        fun bind(item: TicketSegmentFlightItem) {
            boundItem = item

            text(R.id.airlineTitle).text = item.airlineName
            loadCarrierLogo(item)

            // LocalTime.parse needs ISO time text such as 14:05; other text throws
            // DateTimeParseException.
            text(R.id.departureTimeText).text = LocalTime.parse(item.departureTime).format(timeFormat)
            // Rewrites the ISO date into the day, short month and short weekday pattern.
            text(R.id.departureDateText).text = DateUtils.convertDateFromTo(item.departureDate, "yyyy-MM-dd", "d MMM, EE")
            text(R.id.departureCityText).text = item.departureCityName
            text(R.id.departureAirportText).text = airportText(item.departureAirportName, item.departureIata)
            // The colour is set in both branches because the holder may last have shown a
            // highlighted airport.
            text(R.id.departureAirportText).setTextColor(
                if (item.departureHighlight) highlightTextColor else defaultTextColor
            )

            text(R.id.arrivalTimeText).text = LocalTime.parse(item.arrivalTime).format(timeFormat)
            text(R.id.arrivalDateText).text = DateUtils.convertDateFromTo(item.arrivalDate, "yyyy-MM-dd", "d MMM, EE")
            text(R.id.arrivalCityText).text = item.arrivalCityName
            text(R.id.arrivalAirportText).text = airportText(item.arrivalAirportName, item.arrivalIata)
            text(R.id.arrivalAirportText).setTextColor(
                if (item.arrivalHighlight) highlightTextColor else defaultTextColor
            )

            text(R.id.flightDurationText).text =
                StringUtils.getDurationString(containerView.context, item.flightDuration)

            // The itinerary marks the same ends that get the highlight colour above.
            containerView.findViewById<ItineraryView>(R.id.itineraryView)
                .setHighlights(item.departureHighlight, item.arrivalHighlight)

            // The click listener stays attached; hiding the button is what stops clicks for
            // flights without info.
            containerView.findViewById<View>(R.id.detailsButton).isVisible = item.isFlightInfoAvailable

            bindTechnicalStops(item)
            bindVehicleBadge(item.vehicleBadge)
        }

        // Looks the view up on every call, so each bind runs these searches again.
        private fun text(id: Int): TextView = containerView.findViewById(id)

        /**
         * "Airport IATA", or the IATA code alone when the airport has no name.
         */
        private fun airportText(airportName: String, iata: String): String =
            if (airportName.isBlank()) iata else "$airportName $iata"

        private fun loadCarrierLogo(item: TicketSegmentFlightItem) {
            val logoView = containerView.findViewById<SimpleDraweeView>(R.id.airlineLogo)
            // Dark mode is read from the night bits of uiMode, which follow the current day/night
            // configuration.
            val isDark = (containerView.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
            // A flight number that does not parse as an Int, for example one with letters, is
            // passed as null. Layout sizes of match_parent or wrap_content fall back to the
            // defaults: at density 2, 48 by 24 dp gives 96 by 48 pixels.
            val url = ImageUrlProvider.carrierLogoImage(
                item.airlineCode,
                item.flightMeta.number.toIntOrNull(),
                logoSize(logoView.layoutParams?.width, LOGO_WIDTH_DP),
                logoSize(logoView.layoutParams?.height, LOGO_HEIGHT_DP),
                isDark
            )
            logoView.setImageURI(url)
        }

        /**
         * The size set in the layout when it is a fixed one; the default size in dp otherwise
         * (match_parent and wrap_content are negative).
         */
        private fun logoSize(layoutSize: Int?, defaultDp: Float): Int =
            layoutSize?.takeIf { it > 0 } ?: TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                defaultDp,
                containerView.resources.displayMetrics
            ).toInt()

        /**
         * Cleared first, so a recycled holder never keeps the stops of another flight.
         */
        private fun bindTechnicalStops(item: TicketSegmentFlightItem) {
            val stopsLayout = containerView.findViewById<LinearLayout>(R.id.technicalStopsLayout)
            stopsLayout.removeAllViews()
            item.technicalStops.forEach { stop ->
                stopsLayout.addView(
                    TechnicalStopView.Factory.create(stopsLayout).apply {
                        setData(stop.airportCode, stop.cityName)
                    }
                )
            }
            // The whole stops area is hidden when the flight has no stops, so the empty layout
            // takes no space.
            stopsLayout.isVisible = item.technicalStops.isNotEmpty()
        }

        private fun bindVehicleBadge(badge: TicketSegmentFlightItem.VehicleBadge?) {
            val badgeView = text(R.id.vehicleBadge)
            // A null badge hides the view and leaves its last text and tint as they were, since
            // they cannot be seen.
            badgeView.isVisible = badge != null
            if (badge != null) {
                badgeView.setText(badge.textRes)
                // The background tint comes from the badge's colour resource, resolved against
                // this context.
                ViewCompat.setBackgroundTintList(
                    badgeView,
                    ColorStateList.valueOf(ContextCompat.getColor(containerView.context, badge.colorRes))
                )
            }
        }
    }

    interface Listener {
        /**
         * The indices identify the flight within the ticket; the row passes them straight from its
         * item.
         */
        fun onFlightInfoClicked(segmentIndex: Int, flightIndex: Int)
    }

    private companion object {
        /**
         * Logo size in dp, used when the layout gives no fixed size.
         */
        const val LOGO_WIDTH_DP = 48f
        const val LOGO_HEIGHT_DP = 24f
    }
}
