/*
 * Renders an itinerary as a clickable card that holds a nested list with one row per segment.
 * createViewHolder adds the divider decoration once for each new holder, while bind sets the click
 * listener and a new segment adapter on every bind. This split keeps decorations from stacking
 * when a holder is reused for another bind.
 */
package cyvatix.flights.booking.assisted.orderdetails.item

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.flights.booking.assisted.R
import cyvatix.flights.booking.assisted.orderdetails.model.ItineraryModel
import cyvatix.flights.booking.assisted.util.OffsetDividerItemDecorator

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class ItineraryItem(
    private val itinerary: ItineraryModel,
    private val itemClickListener: () -> Unit
) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_assisted_booking_itinerary
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        // The whole card reports the click; MonkeySafeClickListener sends it to onSafeClick, which
        // calls the listener given by the fragment.
        viewHolder.itemView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                itemClickListener()
            }
        })

        val recyclerView = viewHolder.containerView.findViewById<RecyclerView>(R.id.recyclerView)
        // A new adapter on each bind replaces the previous one, e.g. two segments give two
        // ItinerarySegmentItem rows.
        val adapter = GroupAdapter<GroupieViewHolder>()
        adapter.addAll(itinerary.segments.map(::ItinerarySegmentItem))
        recyclerView.adapter = adapter
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder {
        return super.createViewHolder(itemView).apply {
            val recyclerView = containerView.findViewById<RecyclerView>(R.id.recyclerView)
            // The standard margin, in pixels, becomes the offset between segment rows.
            val space = root.resources.getDimensionPixelOffset(R.dimen.guides_standard_margin)
            recyclerView.addItemDecoration(
                OffsetDividerItemDecorator(
                    offset = space
                )
            )
        }
    }

}
