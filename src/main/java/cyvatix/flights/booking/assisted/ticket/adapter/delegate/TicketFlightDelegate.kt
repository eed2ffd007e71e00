/*
 * Renders one flight segment of a ticket inside a delegate-based RecyclerView adapter.
 * isForViewType claims only TicketFlightItem entries, and each bind fills cities, airports, dates,
 * times, duration, carrier logo, header colour and technical stops from the item. Dates and times
 * arrive as strings in fixed patterns, are parsed in UTC and are printed in UTC, so the device
 * time zone never shifts them. Because holders are recycled, bind also resets views that an item
 * may leave empty, such as the aircraft name and the technical-stop list.
 */
package cyvatix.flights.booking.assisted.ticket.adapter.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.date.DateUtils
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.ticket.model.TicketFlightItem
import cyvatix.flights.booking.assisted.ticket.model.TicketItem

import com.facebook.drawee.view.SimpleDraweeView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.utils.network.ImageUrlProvider

import java.text.SimpleDateFormat
import java.util.TimeZone

import kotlinx.android.extensions.LayoutContainer

import ru.cyvatix.screen.ticket.presentation.widget.TechnicalStopView
import ru.cyvatix.utils.StringUtils

class TicketFlightDelegate() :
    AbsListItemAdapterDelegate<TicketFlightItem, TicketItem, TicketFlightDelegate.ViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView adds the holder's view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.view_assisted_booking_ticket_details_flight,
            parent,
            false
        )
    )

    override fun isForViewType(item: TicketItem, items: MutableList<TicketItem>, position: Int) =
        item is TicketFlightItem

    override fun onBindViewHolder(
        item: TicketFlightItem,
        viewHolder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item)
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), LayoutContainer {

        override val containerView: View?
            get() = this.itemView

        val context: Context = itemView.context;

        @SuppressLint("SetTextI18n")
        fun bind(item: TicketFlightItem) {
            containerView!!.findViewById<TextView>(R.id.tvDepartureName).setText(item.departureCity);
            // A null airport name leaves a leading space before the code, so a null airport with
            // IATA "LED" shows " LED".
            containerView!!.findViewById<TextView>(R.id.tvDepartureAirport).setText("${item.departureAirport ?: ""} ${item.departureIata}");
            containerView!!.findViewById<TextView>(R.id.tvArrivalName).setText(item.arrivalCity);
            containerView!!.findViewById<TextView>(R.id.tvArrivalAirport).setText("${item.arrivalAirport ?: ""} ${item.arrivalIata}");
            containerView!!.findViewById<TextView>(R.id.tvDepartureDate).setText(convertDate(item.departureDate));
            containerView!!.findViewById<TextView>(R.id.tvArrivalDate).setText(convertDate(item.arrivalDate));
            containerView!!.findViewById<TextView>(R.id.tvDepartureTime).setText(convertTime(item.departureTime));
            containerView!!.findViewById<TextView>(R.id.tvArrivalTime).setText(convertTime(item.arrivalTime));
            containerView!!.findViewById<TextView>(R.id.tvFlightDuration).setText(StringUtils.getDurationString(context, item.duration));

            setUpAircraftName(item.flightTitle);
            setStyle(item.segmentPositionInList, item.airlineCode, item.flightNumber);
            loadImage(item.airlineCode, item.flightNumber);
            // A non-empty list rebuilds the stop container. An empty list hides it, so a recycled
            // holder doesn't keep the previous segment's stops.
            if (item.technicalStops.isNotEmpty()) {
                addTechnicalStops(item.technicalStops)
            } else {
                containerView!!.findViewById<LinearLayout>(R.id.llTechnicalStops).visibility =
                    View
                        .GONE
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun convertDate(date: String): String {
            // Input is read as year-month-day. Parsing and printing share the UTC zone, so the
            // displayed calendar day equals the input day. The output shows day, short month and
            // short weekday using the context's short symbols.
            val iso8601Format = SimpleDateFormat("yyyy-MM-dd")
            val serviceTimeZone = TimeZone.getTimeZone("Etc/UTC")
            iso8601Format.timeZone = serviceTimeZone

            val outputDateFormat =
                SimpleDateFormat("d MMM, EE", DateUtils.getFormatSymbolsShort(itemView.context))
            outputDateFormat.timeZone = serviceTimeZone

            return DateUtils.convertDateFromTo(date, iso8601Format, outputDateFormat)
        }

        @SuppressLint("SimpleDateFormat")
        fun convertTime(time: String): String {
            // Input is 24-hour HH:mm, so "14:05" is read as 14:05 UTC and printed in the same
            // zone, keeping the wall-clock time. Only the display pattern from
            // DateUtils.getDefaultTimeFormat changes.
            val iso8601Format = SimpleDateFormat("HH:mm")
            val serviceTimeZone = TimeZone.getTimeZone("Etc/UTC")
            iso8601Format.timeZone = serviceTimeZone

            val outputDateFormat = DateUtils.getDefaultTimeFormat(itemView.context)
            outputDateFormat.timeZone = TimeZone.getTimeZone("Etc/UTC")

            return DateUtils.convertDateFromTo(time, iso8601Format, outputDateFormat)
        }

        fun loadImage(airlineCode: String, flightNumber: String) {
            // A flight number that isn't a plain integer, such as "12A", is passed as null. The
            // logo size comes from the carrier logo dimension resources, and the night flag is
            // true only when the night bits of uiMode equal UI_MODE_NIGHT_YES.
            val imageUrl = ImageUrlProvider.carrierLogoImage(
                airlineCode,
                flightNumber.toIntOrNull(),
                itemView.resources.getDimensionPixelSize(
                    R.dimen.carrier_logo_width
                ),
                itemView.resources.getDimensionPixelSize(
                    R.dimen.carrier_logo_height
                ),
                // night theme variant of the logo
                (itemView.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            )
            (itemView.findViewById(R.id.ivCarrierLogo) as SimpleDraweeView).setImageURI(
                imageUrl
            )
        }

        fun setUpAircraftName(aircraftName: String) {
            with(itemView) {
                // An empty name clears the view, so a recycled holder never shows the previous
                // segment's aircraft name.
                if (aircraftName.isNotEmpty()) {
                    findViewById<TextView>(R.id.tvAircraftName).text = aircraftName
                    findViewById<TextView>(R.id.tvAircraftName).isClickable = false
                } else {
                    findViewById<TextView>(R.id.tvAircraftName).text = ""
                }
            }
        }

        fun setStyle(segmentPositionInList: Int, airlineCode: String, flightNumber: String) {
            with(itemView) {
                // mutate() gives this header its own drawable state, so recolouring one holder
                // doesn't recolour other views sharing the same background resource. The cast
                // assumes the layout's header background is a GradientDrawable and throws
                // otherwise.
                val background = findViewById<LinearLayout>(R.id.headerView).background.mutate()
                val drawable: GradientDrawable = background as GradientDrawable
                drawable.setColor(getSegmentHeaderColor(segmentPositionInList))

                findViewById<ImageView>(R.id.ivTransportationType)
                    .setImageResource(R.drawable.ic_plane_diag)

                // The carrier line is the ticket_flight_text string formatted with the airline
                // code first and the flight number second.
                findViewById<TextView>(R.id.tvCarrierInfo).text = resources.getString(
                    R.string.ticket_flight_text,
                    airlineCode,
                    flightNumber
                )
            }
        }

        /**
         * Old stop views are removed first so a recycled holder doesn't accumulate stops. One view
         * is then appended per stop in list order, and the container is shown.
         */
        fun addTechnicalStops(stops: List<TicketFlightItem.TechnicalStopModel>) {
            (itemView.findViewById(R.id.llTechnicalStops) as LinearLayout).removeAllViews()

            stops.forEach { technicalStopModel ->
                (itemView.findViewById(R.id.llTechnicalStops) as LinearLayout)
                    .addView(createTechnicalStopView(technicalStopModel))
            }
            (itemView.findViewById(R.id.llTechnicalStops) as LinearLayout).visibility = View
                .VISIBLE
        }

        fun createTechnicalStopView(technicalStopModel: TicketFlightItem.TechnicalStopModel): TechnicalStopView =
            TechnicalStopView.Factory.create(itemView.findViewById<LinearLayout>(R.id.llTechnicalStops)).apply {
                // Each stop view gets the stop's IATA code and airport name.
                setData(technicalStopModel.iata, technicalStopModel.airportName)
            }

        fun getSegmentHeaderColor(segmentPositionInList: Int): Int {
            // Only position 1 gets the variant header colour. Any other value, such as 0, 2 or a
            // negative number, gets the default colour.
            return when (segmentPositionInList) {
                1 -> ContextCompat.getColor(
                    itemView.context,
                    R.color.ticket_details_flight_header_background_variant
                )
                else -> ContextCompat.getColor(
                    itemView.context,
                    R.color.ticket_details_flight_header_background
                )
            }
        }
    }
}
