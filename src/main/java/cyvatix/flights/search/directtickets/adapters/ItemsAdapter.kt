/*
 * Binds each row by filling in the title, the price, a details text built from dates and times,
 * and the logos through the shared image loader. Rows are replaced wholesale by setItems. Every
 * row uses one view type and layout, so the recycled pool limit applies to all rows together. The
 * click handler resolves the row's current position and reports it to the listener with the row's
 * sign, telling the three row kinds apart.
 */
package cyvatix.flights.search.directtickets.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.common.ui.widget.multicarrierlogo.MultiCarrierLogoView
import cyvatix.flights.search.directtickets.DirectTicketsIncorrectHashtagSafeImageLoader
import cyvatix.flights.search.directtickets.DirectTicketsViewModel.ItemViewModel
import cyvatix.flights.search.directtickets.R
import cyvatix.flights.search.directtickets.listener.OnDirectTicketsItemClickListener

/**
 * The rows of the direct tickets block: a carrier's schedule, the exception row (different
 * carriers there and back) and the "cheaper with layovers" row. A tap opens the row's ticket.
 */
class ItemsAdapter(
    private val clickListener: OnDirectTicketsItemClickListener,
    private val imageLoader: DirectTicketsIncorrectHashtagSafeImageLoader,
    recycledViewPool: RecyclerView.RecycledViewPool,
) : RecyclerView.Adapter<ItemsAdapter.ViewHolder>() {

    /**
     * The adapter's own copy of the rows; setItems replaces its contents rather than keeping the
     * caller's list.
     */
    private val items = mutableListOf<ItemViewModel>()

    init {
        // All rows share one layout, so the pool shared by the blocks holds views of every type.
        recycledViewPool.setMaxRecycledViews(VIEW_TYPE_ROW, MAX_RECYCLED_ROWS)
    }

    fun setItems(newItems: List<ItemViewModel>) {
        items.clear()
        items.addAll(newItems)
        // A full rebind with no diffing, so every visible row is redrawn even if only one changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = VIEW_TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_direct_tickets_row, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.price.text = item.price
        holder.details.text = details(holder.itemView, item)
        imageLoader.load(holder.logos, item)
        // A new listener is set on each bind and captures this item, so a recycled view never
        // opens the previous row's ticket.
        holder.itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                // bindingAdapterPosition is NO_POSITION while the holder is being removed or
                // rebound; the position from bind time is the fallback then.
                val adapterPosition = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: position
                // Schedule and different-carriers rows share one callback and are told apart by
                // the boolean flag; layover rows have their own.
                when (item) {
                    is ItemViewModel.LayoverItemViewModel ->
                        clickListener.onDirectTicketsLayoverItemClicked(item.signature, adapterPosition)
                    is ItemViewModel.DifferentCarriersItemViewModel ->
                        clickListener.onDirectTicketsScheduleItemClicked(item.signature, adapterPosition, true)
                    is ItemViewModel.ScheduleItemViewModel ->
                        clickListener.onDirectTicketsScheduleItemClicked(item.signature, adapterPosition, false)
                }
            }
        })
    }

    /**
     * Builds the dates line, then one line per times row, and drops blank parts so no empty line
     * appears. E.g. a one-way row with departure date D and times (08:00, null) and (14:30, null)
     * gives three lines: D, 08:00, 14:30. In the layover row the date is optional, but the layover
     * count line is always present.
     */
    private fun details(view: View, item: ItemViewModel): String = when (item) {
        is ItemViewModel.ScheduleItemViewModel ->
            listOf(dates(view, item.departureDate, item.returnDate), item.timesList.joinToString("\n", transform = ::times))
                .filter { it.isNotBlank() }
                .joinToString("\n")
        is ItemViewModel.DifferentCarriersItemViewModel ->
            listOf(dates(view, item.departureDate, item.returnDate), times(item.scheduleViewModel))
                .filter { it.isNotBlank() }
                .joinToString("\n")
        is ItemViewModel.LayoverItemViewModel ->
            listOfNotNull(item.date, view.context.getString(R.string.direct_tickets_layovers, item.layoverCount))
                .joinToString("\n")
    }

    /**
     * A one-way row shows the date alone; with a return date both go through the string resource.
     */
    private fun dates(view: View, departureDate: String, returnDate: String?): String =
        if (returnDate == null) departureDate else view.context.getString(R.string.direct_tickets_dates, departureDate, returnDate)

    /**
     * Either side may be null, and the non-null times are joined by three spaces: (08:00, 19:10)
     * gives "08:00   19:10", and (null, 19:10) gives "19:10".
     */
    private fun times(schedule: ItemViewModel.ScheduleViewModel): String =
        listOfNotNull(schedule.departureTime, schedule.returnTime).joinToString("   ")

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logos: MultiCarrierLogoView = view.findViewById(R.id.directTicketsLogos)
        val title: TextView = view.findViewById(R.id.directTicketsRowTitle)
        val details: TextView = view.findViewById(R.id.directTicketsRowDetails)
        val price: TextView = view.findViewById(R.id.directTicketsRowPrice)
    }

    /**
     * MAX_RECYCLED_ROWS caps how many detached views of the single row type the shared pool keeps.
     */
    private companion object {
        const val VIEW_TYPE_ROW = 0
        const val MAX_RECYCLED_ROWS = 20
    }
}
