/*
 * Maps the four AutocompleteItem kinds onto two row layouts. Headers become a single TextView;
 * places, closest cities and "anywhere" all share the place row, which bindPlace fills with a
 * title, details, a code and a click action. Clicks go to the Callback with the place, the closest
 * item or the anywhere item's origin. highlightedString bolds its first case-insensitive match in
 * place names. swapItems can make the rows bound afterwards fade in.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.places.service.autocomplete.entity.AutocompleteItem
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem
import ru.cyvatix.base.R

/** Rows of the airport picker: section titles, places (the query in bold), nearby cities without airports, "anywhere". */
class SelectAirportAdapter(private val callback: Callback) : RecyclerView.Adapter<SelectAirportAdapter.Holder>() {

    interface Callback {
        fun onAirportClicked(item: PlaceAutocompleteItem)
        fun onClosestItemClicked(item: AutocompleteItem.ClosestPlaceItem)
        fun onButtonAnywhereClicked(item: PlaceAutocompleteItem)
    }

    private var items: List<AutocompleteItem> = emptyList()

    /** The query, shown in bold in the places' names. */
    var highlightedString: String = ""

    /**
     * Replaces the list without notifying the RecyclerView. The caller must notify, or the shown
     * rows and getItemCount can disagree.
     */
    fun setItems(items: List<AutocompleteItem>) {
        this.items = items
    }

    /** Replaces the list; [animate] fades the new rows in. */
    fun swapItems(items: List<AutocompleteItem>, animate: Boolean) {
        this.items = items
        // The flag stays set until the next swapItems. With true, every row bound afterwards fades
        // in, including rows scrolled into view later.
        this.animateNext = animate
        notifyDataSetChanged()
    }

    private var animateNext = false

    fun isEmpty(): Boolean = items.isEmpty()

    override fun getItemCount(): Int = items.size

    /**
     * Every non-header kind gets TYPE_PLACE, so all of them use item_select_airport_place.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is AutocompleteItem.HeaderItem -> TYPE_HEADER
        else -> TYPE_PLACE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == TYPE_HEADER) R.layout.item_select_airport_header else R.layout.item_select_airport_place
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is AutocompleteItem.HeaderItem -> (view as TextView).text = item.title
            is AutocompleteItem.PlaceItem -> bindPlace(holder, highlight(item.place.name.orEmpty()), item.place.subtitle(), item.place.code) {
                callback.onAirportClicked(item.place)
            }
            is AutocompleteItem.ClosestPlaceItem -> bindPlace(
                holder, item.cityName,
                view.context.getString(R.string.select_airport_closest_airport, item.airport.name, item.distance),
                item.airport.code
            ) { callback.onClosestItemClicked(item) }
            is AutocompleteItem.AnywhereItem -> bindPlace(
                holder, view.context.getString(R.string.select_airport_anywhere), item.origin.name.orEmpty(), ""
            ) { callback.onButtonAnywhereClicked(item.origin) }
        }
        if (animateNext) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(ANIMATION_DURATION).start()
        }
    }

    /**
     * Sets all three texts and the click listener on every bind, because one holder is recycled
     * across the place, closest and anywhere kinds. A null code becomes "" so no stale code is
     * left behind.
     */
    private fun bindPlace(holder: Holder, title: CharSequence, subtitle: String, code: String?, onClick: () -> Unit) {
        holder.itemView.findViewById<TextView>(R.id.tvPlaceName).text = title
        holder.itemView.findViewById<TextView>(R.id.tvPlaceDetails).text = subtitle
        holder.itemView.findViewById<TextView>(R.id.tvPlaceCode).text = code.orEmpty()
        holder.itemView.setOnClickListener { onClick() }
    }

    private fun PlaceAutocompleteItem.subtitle(): String = when (type) {
        // For example, a city of "London" and a null country give "London"; if both are null, the
        // result is "".
        PlaceAutocompleteItem.TYPE_AIRPORT -> listOfNotNull(cityName, countryName).joinToString(", ")
        PlaceAutocompleteItem.TYPE_CITY -> countryName.orEmpty()
        else -> ""
    }

    private fun highlight(name: String): CharSequence {
        // Example: the name "Moscow Sheremetyevo" with the query "sher" gives start 7, so
        // characters 7 to 11 are bolded. indexOf finds an empty query at 0, so the isEmpty check
        // is what skips highlighting.
        val start = name.indexOf(highlightedString, ignoreCase = true)
        if (highlightedString.isEmpty() || start < 0) return name
        return SpannableString(name).apply {
            setSpan(StyleSpan(Typeface.BOLD), start, start + highlightedString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PLACE = 1
        /**
         * The fade lasts 150 ms.
         */
        const val ANIMATION_DURATION = 150L
    }
}
