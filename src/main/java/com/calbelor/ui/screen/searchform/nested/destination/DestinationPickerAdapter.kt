/*
 * Flattens lists of destinations into one RecyclerView list of title rows and place rows. Each
 * setData builds items by joining groups in a fixed order, each group being its title followed by
 * its places, then redraws the whole list. getItemViewType tells the two row kinds apart,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder to the
 * matching class. Place rows format a title and subtitle from the DestinationData variant and send
 * a DestinationClick when tapped.
 */
package com.calbelor.ui.screen.searchform.nested.destination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.calbelor.sdk.model.params.DestinationData
import io.reactivex.functions.Consumer

/**
 * The places of the destination picker, in titled groups; empty groups are left out. A tap on a
 * place goes to [viewActions].
 */
class DestinationPickerAdapter(
    private val viewActions: Consumer<DestinationPickerView.ViewAction>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced whole on each setData; positions index into it, so every change must be followed by
     * a notify call.
     */
    private var items: List<Item> = emptyList()

    /**
     * The default content: the history and the nearest cities.
     */
    fun setData(history: List<DestinationData>, locations: List<DestinationData>) {
        // Two history entries and no nearest cities give three items: the history title and the
        // two places.
        items = group(R.string.hl_dp_group_title_history, history) +
            group(R.string.hl_dp_group_title_nearest, locations)
        // The whole list is redrawn because items is replaced rather than diffed.
        notifyDataSetChanged()
    }

    /**
     * The autocomplete results.
     */
    fun setData(
        cities: List<DestinationData>,
        hotels: List<DestinationData>,
        airports: List<DestinationData>,
        pois: List<DestinationData>
    ) {
        items = group(R.string.hl_dp_group_title_cities, cities) +
            group(R.string.hl_dp_group_title_hotels, hotels) +
            group(R.string.hl_dp_group_title_airports, airports) +
            group(R.string.hl_dp_group_title_pois, pois)
        notifyDataSetChanged()
    }

    /**
     * A non-empty group adds its size plus one; three cities give four rows.
     */
    private fun group(@StringRes title: Int, destinations: List<DestinationData>): List<Item> =
        if (destinations.isEmpty()) emptyList()
        else listOf(Item.Group(title)) + destinations.map { Item.Destination(it) }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.Group -> TYPE_GROUP
        is Item.Destination -> TYPE_DESTINATION
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any type other than TYPE_GROUP gets the place layout, so the constants here must
            // match those returned by getItemViewType.
            TYPE_GROUP -> GroupHolder(inflater.inflate(R.layout.hl_item_destination_picker_group, parent, false))
            else -> DestinationHolder(inflater.inflate(R.layout.hl_item_destination_picker, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because the item at a position picks both the view type and, through
        // onCreateViewHolder, the holder class.
        when (val item = items[position]) {
            is Item.Group -> (holder as GroupHolder).bind(item)
            is Item.Destination -> (holder as DestinationHolder).bind(item.destination)
        }
    }

    private sealed class Item {
        data class Group(@StringRes val title: Int) : Item()
        data class Destination(val destination: DestinationData) : Item()
    }

    private class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.groupTitle)

        fun bind(group: Item.Group) {
            title.setText(group.title)
        }
    }

    /**
     * Inner so that it can reach the adapter's viewActions.
     */
    private inner class DestinationHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.destinationTitle)
        private val subtitle: TextView = view.findViewById(R.id.destinationSubtitle)

        fun bind(destination: DestinationData) {
            val context = itemView.context
            // Each DestinationData variant yields a title and subtitle pair. For a city, the hotel
            // count is passed both to choose the plural form and as its format argument.
            val (titleText, subtitleText) = when (destination) {
                is DestinationData.City -> destination.city.name to
                    context.getString(
                        R.string.hl_dp_hotels_count,
                        destination.city.countryName,
                        context.resources.getQuantityString(R.plurals.hl_hotel_num, destination.city.hotelsCount, destination.city.hotelsCount)
                    )
                is DestinationData.Hotel -> destination.hotel.name to destination.hotel.city.fullName
                is DestinationData.Poi -> destination.poi.name to destination.city.fullName
                is DestinationData.MapPoint -> context.getString(R.string.hl_dp_map_point) to
                    "%.4f, %.4f".format(destination.location.lat, destination.location.lon)
            }
            title.text = titleText
            subtitle.text = subtitleText
            // A blank subtitle hides its view. Rows are recycled, so visibility is set in both
            // directions on every bind.
            subtitle.visibility = if (subtitleText.isBlank()) View.GONE else View.VISIBLE
            // The listener is replaced on every bind so a recycled row reports the destination it
            // now shows.
            itemView.setOnClickListener {
                viewActions.accept(DestinationPickerView.ViewAction.DestinationClick(destination))
            }
        }
    }

    private companion object {
        /**
         * The values only need to differ; they are the view types that getItemViewType returns and
         * onCreateViewHolder reads.
         */
        const val TYPE_GROUP = 0
        const val TYPE_DESTINATION = 1
    }
}
