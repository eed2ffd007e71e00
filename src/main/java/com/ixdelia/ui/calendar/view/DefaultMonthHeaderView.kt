/*
 * Month header that inflates its own layout and shows the capitalized month name and the year from
 * a MonthHeaderItem.
 */
package com.ixdelia.ui.calendar.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ixdelia.ui.R
import com.ixdelia.ui.calendar.model.MonthHeaderItem
import com.ixdelia.utils.kotlin.getDisplayName

class DefaultMonthHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MonthHeaderView {

  override fun bind(model: MonthHeaderItem) {
    // The text views are looked up again on every bind rather than being cached.
    findViewById<TextView>(R.id.monthTextView).text = model.yearMonth.month.getDisplayName().capitalize()
    findViewById<TextView>(R.id.yearTextView).text = model.yearMonth.year.toString()
  }

  init {
    val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Passing true attaches the inflated layout to this view, so the text views that bind looks up
    // are found inside it.
    inflater.inflate(R.layout.item_calendar_month_header, this, true)
  }
}
