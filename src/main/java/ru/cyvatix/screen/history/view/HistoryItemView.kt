/*
 * Renders one history entry as a card. setData fills route, dates, trip class, passengers and
 * price from a HistoryViewModelItem, then fades outdated entries and sets an accessibility
 * description. Route and dates share getDelimiter, so complex trips put an ellipsis symbol between
 * the first and last values and simple trips put a dash there.
 */
package ru.cyvatix.screen.history.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cyvatix.common.date.DateUtils
import ru.cyvatix.base.R
import ru.cyvatix.screen.history.model.HistoryViewModelItem
import ru.cyvatix.ui.views.PassengersView
import ru.cyvatix.utils.PriceUtil
import ru.cyvatix.utils.talkback.TalkBackDescriptionUtil

class HistoryItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun setData(historyItem: HistoryViewModelItem) {
        setDirections(historyItem)
        setDates(historyItem)
        setTripClass(historyItem.tripClass)
        findViewById<PassengersView>(R.id.passengers).setData(historyItem.passengers)
        setPrice(historyItem)
        fadeView(historyItem.isOutdated)
        contentDescription = TalkBackDescriptionUtil.History.historyItem(context, historyItem)
    }

    private fun setPrice(historyItem: HistoryViewModelItem) {
        val price = historyItem.price
        // A price of 0 is shown as a dash instead of a formatted amount.
        if (price != 0L) {
            findViewById<TextView>(R.id.priceTextView).text = resources.getString(R.string.label_price_from,
                    PriceUtil.formatPriceWithCurrency(price, historyItem.passengers))
        } else {
            findViewById<TextView>(R.id.priceTextView).text = resources.getString(R.string.symbol_dash)
        }
    }

    private fun setDates(historyItem: HistoryViewModelItem) {
        // dates must be non-empty, since first() throws otherwise. A single date is shown alone,
        // and three or more dates collapse to the first and the last.
        val dates = historyItem.dates
        // Only the first and the last date are shown
        findViewById<TextView>(R.id.dates).text = buildString {
            append(formatDate(dates.first()))
            if (dates.size >= 2) {
                append(getDelimiter(historyItem.isComplex))
                append(formatDate(dates.last()))
            }
        }
    }

    private fun setTripClass(tripClass: String?) {
        // Only class C, in any letter case, shows the business label; any other value, including
        // null, hides the view.
        if ("C".equals(tripClass, ignoreCase = true)) {
            findViewById<TextView>(R.id.tripClassView).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tripClassView).text = resources.getString(R.string.label_trip_class_business)
        } else {
            findViewById<TextView>(R.id.tripClassView).visibility = View.GONE
        }
    }

    fun formatDate(date: String?): String = DateUtils.convertDateFromTo(date, "yyyy-MM-dd", "dd MMMM")

    private fun setDirections(historyItem: HistoryViewModelItem) {
        val places = historyItem.places
        // With a single place, that place appears on both sides of the delimiter.
        findViewById<TextView>(R.id.directions).text =
                places.first() + getDelimiter(historyItem.isComplex) + places.last()
    }

    fun getDelimiter(isComplex: Boolean): String {
        val dashId = if (isComplex) R.string.symbol_ellipsis_dots else R.string.symbol_dash
        return " " + resources.getString(dashId) + " "
    }

    /**
     * Outdated items disable the route and date text and hide the price entirely. The other branch
     * restores all three, so a view set up for an outdated item returns to normal on the next
     * setData call.
     */
    fun fadeView(isOutdated: Boolean) {
        if (isOutdated) {
            findViewById<TextView>(R.id.directions).isEnabled = false
            findViewById<TextView>(R.id.dates).isEnabled = false
            findViewById<TextView>(R.id.priceTextView).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.directions).isEnabled = true
            findViewById<TextView>(R.id.dates).isEnabled = true
            findViewById<TextView>(R.id.priceTextView).visibility = View.VISIBLE
        }
    }
}
