/*
 * Shows a Sapsan itinerary item in a list using the flight details card layout. The delegate
 * claims SapsanItineraryItem entries, and its holder fills in cities, stations, dates, times,
 * duration, title and carrier logo. Date and time strings are parsed and formatted in UTC, so the
 * shown values match the raw strings without shifting to the device zone. On every bind the header
 * is restyled with a railway icon and a red colour, and the stops and alert views are hidden.
 */
package ru.cyvatix.screen.sapsanticket.adapter.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.date.DateUtils
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.utils.network.ImageUrlProvider
import java.text.SimpleDateFormat
import java.util.TimeZone
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.ticket_details_flight_view.view.*
import ru.cyvatix.base.R
import ru.cyvatix.screen.sapsanticket.model.SapsanItem
import ru.cyvatix.screen.sapsanticket.model.SapsanItineraryItem
import ru.cyvatix.utils.StringUtils

class SapsanItineraryDelegate : AbsListItemAdapterDelegate<SapsanItineraryItem, SapsanItem, SapsanItineraryDelegate.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.ticket_details_flight_view, parent, false)
        return ViewHolder(view)
    }

    /**
     * Only SapsanItineraryItem entries are claimed; other SapsanItem kinds must be handled by
     * other delegates.
     */
    override fun isForViewType(item: SapsanItem, items: List<SapsanItem>, position: Int): Boolean =
        item is SapsanItineraryItem

    override fun onBindViewHolder(item: SapsanItineraryItem, viewHolder: ViewHolder, payloads: List<Any>) =
        viewHolder.bind(item)

    inner class ViewHolder(
        override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        private val context = itemView.context

        @SuppressLint("SetTextI18n")
        fun bind(item: SapsanItineraryItem) = with(containerView) {
            tvDepartureName.text = item.departureCity
            // A null station name leaves a leading space, so an item with only a code "X" shows "
            // X".
            tvDepartureAirport.text = "${item.departureAirport ?: ""} ${item.departureIata}"

            tvArrivalName.text = item.arrivalCity
            tvArrivalAirport.text = "${item.arrivalAirport ?: ""} ${item.arrivalIata}"

            tvDepartureDate.text = convertDate(item.departureDate)
            tvArrivalDate.text = convertDate(item.arrivalDate)

            tvDepartureTime.text = convertTime(item.departureTime)
            tvArrivalTime.text = convertTime(item.arrivalTime)

            tvFlightDuration.text = StringUtils.getDurationString(this@ViewHolder.context, item.duration)

            setUpAircraftName(item.flightTitle)
            setSapsanStyle(item.flightNumber)
            loadImage(item.airlineCode, item.flightNumber)

            // Hidden on every bind, which also resets recycled holders.
            llTechnicalStops.visibility = View.GONE
        }

        @SuppressLint("SimpleDateFormat")
        fun convertDate(date: String): String {
            // Raw dates are expected as year-month-day; text that doesn't match is handled however
            // DateUtils.convertDateFromTo handles it.
            val viewInputDateTimeFormat = SimpleDateFormat("yyyy-MM-dd")
            // Both formats use UTC, so midnight parsed from a date-only string can't slip to the
            // previous day in zones west of UTC.
            val utc = TimeZone.getTimeZone("Etc/UTC")

            viewInputDateTimeFormat.timeZone = utc

            val formatSymbolsShort = DateUtils.getFormatSymbolsShort(itemView.context)

            // Output is day, short month and short weekday, with names taken from DateUtils' short
            // symbols for this context.
            val viewDateFormat = SimpleDateFormat("d MMM, EE", formatSymbolsShort)
            viewDateFormat.timeZone = utc

            return DateUtils.convertDateFromTo(date, viewInputDateTimeFormat, viewDateFormat)
        }

        @SuppressLint("SimpleDateFormat")
        fun convertTime(time: String): String {
            // Parsed as 24-hour HH:mm in UTC and reformatted in the context's default time
            // pattern, also in UTC, so no offset is applied.
            val viewInputDateTimeFormat = SimpleDateFormat("HH:mm")
            viewInputDateTimeFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
            val viewTimeFormat = DateUtils.getDefaultTimeFormat(itemView.context)
            viewTimeFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")
            return DateUtils.convertDateFromTo(time, viewInputDateTimeFormat, viewTimeFormat)
        }

        fun loadImage(airlineCode: String, flightNumber: String) = with(itemView) {
            // A non-numeric flight number is passed as null, so "752A" gives null; the last
            // argument is true only when the UI is in night mode.
            val imageUrl = ImageUrlProvider.carrierLogoImage(
                airlineCode,
                flightNumber.toIntOrNull(),
                resources.getDimensionPixelSize(R.dimen.carrier_logo_width),
                resources.getDimensionPixelSize(R.dimen.carrier_logo_height),
                (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            )
            ivCarrierLogo.setImageURI(imageUrl)
        }

        fun setUpAircraftName(aircraftName: String) = with(itemView) {
            // An empty title clears the text view, so a recycled holder never keeps the previous
            // item's name.
            if (aircraftName.isNotEmpty()) {
                tvAircraftName.text = aircraftName
                tvAircraftName.isClickable = false
            } else {
                tvAircraftName.text = ""
            }
        }

        fun setSapsanStyle(flightNumber: String) = with(itemView) {
            // The cast fails at runtime if the layout's header background is not a
            // GradientDrawable.
            val backgroundHeader = containerView.headerView.background as GradientDrawable
            ivTransportationType.setImageResource(R.drawable.ic_railway_station)
            backgroundHeader.setColor(ContextCompat.getColor(context, R.color.red_800))

            // Visibilities are set explicitly on each bind rather than relying on layout defaults.
            bottomMarginView.visibility = View.VISIBLE
            ivAlert.visibility = View.GONE
            tvAlert.visibility = View.GONE

            // The carrier line is a format string with the flight number inserted.
            tvCarrierInfo.text = resources.getString(R.string.ticket_sapsan_text, flightNumber)
        }
    }
}
