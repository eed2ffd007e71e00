package com.calbelor.ui.screen.filters.name.picker.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calbelor.core.R
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * A hotel of the results that the name picker suggests.
 */
data class HotelNameItem(
    val hotelId: Int,
    val name: String,
    val address: String
)

/**
 * The suggested hotels under one group title; the title is left out when there are none.
 */
class HotelNameSearchAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val clicks = PublishRelay.create<HotelNameItem>()
    private var title: String = ""
    private var items: List<HotelNameItem> = emptyList()

    fun bindTo(title: String, items: List<HotelNameItem>) {
        this.title = title
        this.items = items
        notifyDataSetChanged()
    }

    fun observeClicks(): Observable<HotelNameItem> = clicks

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_TITLE else TYPE_HOTEL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> TitleHolder(inflater.inflate(R.layout.hl_item_destination_picker_group, parent, false))
            else -> HotelHolder(inflater.inflate(R.layout.hl_item_destination_picker, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleHolder -> holder.title.text = title
            is HotelHolder -> holder.bind(items[position - 1])
        }
    }

    private class TitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.groupTitle)
    }

    private inner class HotelHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val name: TextView = view.findViewById(R.id.destinationTitle)
        private val address: TextView = view.findViewById(R.id.destinationSubtitle)

        fun bind(item: HotelNameItem) {
            name.text = item.name
            address.text = item.address
            address.visibility = if (item.address.isBlank()) View.GONE else View.VISIBLE
            itemView.setOnClickListener { clicks.accept(item) }
        }
    }

    private companion object {
        const val TYPE_TITLE = 0
        const val TYPE_HOTEL = 1
    }
}
