/*
 * Feeds a RecyclerView of months, one MonthView per item, with every view built from the same
 * options.
 */
package com.calbelor.ui.view.calendar

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * months and cells are parallel lists indexed by adapter position. cells needs at least as many
 * entries as months, because the item count comes from months alone and cells[position] is read
 * unchecked.
 */
internal class CalendarAdapter(
    private val monthViewOptions: MonthViewOptions,
    val months: List<MonthDescriptor>,
    val cells: List<List<List<MonthCellDescriptor>>>
) : RecyclerView.Adapter<CalendarAdapter.MonthViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MonthViewHolder {
        return MonthViewHolder(MonthView.create(parent, monthViewOptions))
    }

    override fun onBindViewHolder(
        holder: MonthViewHolder,
        position: Int
    ) {
        // Recycled holders are reconfigured in place, so configure must overwrite all of the
        // previous month's state.
        holder.monthView.configure(
            months[position],
            cells[position]
        )
    }

    override fun getItemCount(): Int {
        return months.size
    }

    internal class MonthViewHolder(val monthView: MonthView) : RecyclerView.ViewHolder(monthView)
}
