/*
 * Renders one calendar month as a RecyclerView row. The adapter delegate claims MonthItem entries,
 * inflates the month layout for a new holder and hands each bound item to that holder. The holder
 * builds its header and six week rows once, when it is created. On each bind it reuses those rows,
 * shows only as many weeks as the month has and pushes the header and week data into them. Binding
 * also posts OnMonthShown through the date selector's external actions, so every bind, including a
 * rebind of a recycled row, emits that event.
 */
package com.ixdelia.ui.calendar.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.CalendarSettings
import com.ixdelia.ui.calendar.CalendarViewAction
import com.ixdelia.ui.calendar.factory.CalendarDayItemFactory
import com.ixdelia.ui.calendar.factory.MonthHeaderItemFactory
import com.ixdelia.ui.calendar.model.CalendarViewItem
import com.ixdelia.ui.calendar.model.MonthItem
import com.ixdelia.ui.calendar.view.MonthHeaderView
import com.ixdelia.ui.calendar.view.WeekView
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_calendar_month.*

class MonthDelegate(
    private val calendarSettings: CalendarSettings,
    private val dayItemFactory: CalendarDayItemFactory<*, *>,
    private val monthHeaderItemFactory: MonthHeaderItemFactory<*>
) : AbsListItemAdapterDelegate<MonthItem, CalendarViewItem, MonthDelegate.ViewHolder>() {

    // Inflated without attaching to the parent, since RecyclerView adds the row itself.
    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(
        containerView = (parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.item_calendar_month, parent, false),
        calendarSettings = calendarSettings,
        dayItemFactory = dayItemFactory,
        monthHeaderItemFactory = monthHeaderItemFactory
    )

    override fun isForViewType(item: CalendarViewItem, items: MutableList<CalendarViewItem>, position: Int) =
        item is MonthItem

    override fun onBindViewHolder(item: MonthItem, holder: ViewHolder, payloads: MutableList<Any>) =
        holder.bind(item)

    class ViewHolder(
        override val containerView: View,
        private val calendarSettings: CalendarSettings,
        private val dayItemFactory: CalendarDayItemFactory<*, *>,
        monthHeaderItemFactory: MonthHeaderItemFactory<*>
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            // A month spans at most six week rows; unused ones are hidden on bind
            repeat(6) {
                val weekView = WeekView.create(weeksContainer, calendarSettings, dayItemFactory)
                weeksContainer.addView(weekView)
            }
            monthHeaderContainer.addView(monthHeaderItemFactory.createView(itemView.context) as View)
        }

        fun bind(item: MonthItem) {
            (monthHeaderContainer.getChildAt(0) as? MonthHeaderView)?.bind(item.monthHeader)

            // Every row is hidden first so a recycled holder doesn't keep weeks from its previous
            // month; a five-week month bound after a six-week one leaves the sixth row hidden.
            weeksContainer.children.forEach { it.isGone = true }
            item.weeks.forEachIndexed { i, week ->
                (weeksContainer.getChildAt(i) as WeekView).apply {
                    isGone = false
                    bind(week)
                }
            }

            calendarSettings.calendarDateSelector.externalActions.accept(CalendarViewAction.OnMonthShown(item.monthHeader.yearMonth))
        }
    }
}
