/*
 * A row that holds a departure-date view and a return-date view, both inflated from one layout. It
 * passes their taps to a callback, and it sets the dates they show and their accessibility
 * descriptions. Taps reach the callback only through `listener`, which is lateinit. The owner must
 * assign it before the first tap, because reading it while unset throws.
 */
package ru.cyvatix.screen.searchform.rootsearchform.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import cyvatix.common.date.DateUtils
import cyvatix.common.ui.util.MonkeySafeClickListener

import kotlinx.android.synthetic.main.search_date_view.view.*

import ru.cyvatix.base.R

class SearchDateViewContainer(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    lateinit var listener: ReturnSearchViewCallback

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.search_date_view, this, true)
        setUpCallbacks()
    }

    fun setUpCallbacks() {
        departureDateView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onDepartureClicked()
            }
        })

        returnDateView.onRemoveReturnClicked { listener.onRemoveReturnClicked() }

        returnDateView.setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                listener.onReturnClicked()
            }
        })
    }

    /**
     * Both dates arrive as yyyy-MM-dd strings. The return view receives the enabled flag. When
     * that flag is false, its spoken description uses the not-selected string in place of the
     * date.
     */
    fun updateView(departDate: String, returnDate: String, returnEnabled: Boolean) {
        departureDateView.updateView(departDate)
        departureDateView.contentDescription = resources.getString(R.string.tb_departure_date, getReadableDate(departDate))
        returnDateView.updateView(returnDate, returnEnabled)
        val returnDateEdit = when {
            returnEnabled -> getReadableDate(returnDate)
            else -> resources.getString(R.string.tb_not_selected)
        }
        returnDateView.contentDescription = resources.getString(R.string.tb_return_date, returnDateEdit)
    }

    fun getReadableDate(dateString: String): String {
        // This reformats the date to a two-digit day, the full month name and the full weekday
        // name, in that order.
        return DateUtils.convertDateFromTo(dateString, "yyyy-MM-dd", "dd MMMM, EEEE")
    }

    /**
     * The owner of this container implements this and sets it as `listener`.
     */
    interface ReturnSearchViewCallback {
        fun onDepartureClicked()
        fun onReturnClicked()
        fun onRemoveReturnClicked()
    }
}
