/*
 * Renders each block of the flight info sheet as one row with a title and a text, both worked out
 * at bind time from the item's type. setItems swaps the whole list and redraws every row. describe
 * picks the strings for each block, joins the parts that are present and leaves out the missing
 * ones, and onBindViewHolder hides the text line when nothing is left. Baggage figures come from
 * the presenter of the component passed in.
 */
package ru.cyvatix.screen.flightinfo.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.cyvatix.base.R
import ru.cyvatix.screen.flightinfo.di.FlightBaggageComponent
import ru.cyvatix.screen.flightinfo.domain.FlightInfoModel.AircraftWidthType
import ru.cyvatix.screen.flightinfo.view.FlightAmenitiesDetails.Amenity

/**
 * The blocks of the flight info sheet, each a title and its text; baggage counts are totals for
 * all passengers, computed by [baggageConverter].
 */
class FlightInfoItemsAdapter(
    private val baggageConverter: FlightBaggageComponent,
) : RecyclerView.Adapter<FlightInfoItemsAdapter.ViewHolder>() {

    /**
     * Replaced whole and never edited in place; empty until setItems is called.
     */
    private var items: List<FlightInfoViewItem> = emptyList()

    fun setItems(items: List<FlightInfoViewItem>) {
        this.items = items
        // Full redraw: rows are not compared, so any change rebinds all of them.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_flight_info_block, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val (title, text) = describe(context, items[position])
        holder.title.text = title
        holder.text.text = text
        // Blocks with no text, such as the flight block, or an aircraft with no model and UNKNOWN
        // width, show only their title.
        holder.text.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The when has no else, so every new kind of item needs its own branch here. listOfNotNull
     * drops missing parts, so a seats block with only a pitch has one line. Frequencies are
     * rounded, so 0.126 shows as 13%.
     */
    private fun describe(context: Context, item: FlightInfoViewItem): Pair<String, String> = when (item) {
        is FlightInfoViewItem.FlightAircraftDetails ->
            context.getString(R.string.flight_info_block_flight, item.marketingCarrier, item.flightNumber) to ""
        is FlightBaggageDetails -> {
            // Read from the component each time a baggage row is bound.
            val presenter = baggageConverter.presenter
            context.getString(R.string.flight_info_block_baggage) to context.getString(
                R.string.flight_info_baggage_text,
                presenter.totalBags(item.baggageInfo),
                presenter.totalHandbags(item.baggageInfo),
                presenter.passengersCount()
            )
        }
        is FlightAircraftModelDetails -> {
            // UNKNOWN adds nothing. With model "A320" and WIDE the text is the model and the wide
            // label joined by a comma.
            val width = when (item.widthType) {
                AircraftWidthType.NARROW -> context.getString(R.string.flight_info_aircraft_narrow)
                AircraftWidthType.WIDE -> context.getString(R.string.flight_info_aircraft_wide)
                AircraftWidthType.UNKNOWN -> null
            }
            context.getString(R.string.flight_info_block_aircraft) to listOfNotNull(item.model, width).joinToString(", ")
        }
        is FlightSeatsDetails -> context.getString(R.string.flight_info_block_seats) to listOfNotNull(
            item.layout?.let { context.getString(R.string.flight_info_seats_layout, it) },
            item.pitch?.let { context.getString(R.string.flight_info_seats_pitch, it) },
            item.width?.let { context.getString(R.string.flight_info_seats_width, it) },
            item.type?.let { context.getString(R.string.flight_info_seats_type, it) },
        ).joinToString("\n")
        is FlightAmenitiesDetails -> context.getString(R.string.flight_info_block_amenities) to
            item.amenities.joinToString(", ") { amenity ->
                context.getString(
                    when (amenity) {
                        // Each amenity maps to one string; the when has no else, so a new amenity
                        // needs a resource here. An empty list leaves the text empty, which hides
                        // it.
                        Amenity.WIFI -> R.string.flight_info_amenity_wifi
                        Amenity.POWER -> R.string.flight_info_amenity_power
                        Amenity.ENTERTAINMENT -> R.string.flight_info_amenity_entertainment
                        Amenity.FOOD -> R.string.flight_info_amenity_food
                    }
                )
            }
        is FlightAircraftHistoryStats -> context.getString(R.string.flight_info_block_aircraft_history) to
            item.aircrafts.joinToString("\n") { aircraft ->
                // Frequencies are shares of 1: 0.4 is shown as 40%.
                "${aircraft.equipmentTCC}: ${(aircraft.frequency * 100).roundToInt()}%" +
                    (aircraft.ageSummary?.let { ", $it" } ?: "")
            }
        is FlightPunctualityDetails -> context.getString(R.string.flight_info_block_punctuality) to listOfNotNull(
            item.onTimePercent?.let { context.getString(R.string.flight_info_punctuality_on_time, it.roundToInt()) },
            item.delayedPercent?.let { context.getString(R.string.flight_info_punctuality_delayed, it.roundToInt()) },
            item.delayMeanMinutes?.let { context.getString(R.string.flight_info_punctuality_delay_mean, it) },
        ).joinToString("\n")
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder, not on every bind.
         */
        val title: TextView = view.findViewById(R.id.flightInfoBlockTitle)
        val text: TextView = view.findViewById(R.id.flightInfoBlockText)
    }
}
