/*
 * Fills an alert dialog with the direct-flight dates from its data once its view exists. Pressing
 * the positive button runs the change-dates callback. Instances come from create, which sets both
 * fields.
 */
package ru.cyvatix.screen.searching.view

import android.os.Bundle
import android.view.View
import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.base.R
import ru.cyvatix.ui.dialogs.base.AsAlertDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shown when a search found nothing but the route has direct flights on other days: lists those
 * days and offers to change the dates.
 */
class DirectFlightsDialog : AsAlertDialog() {

    /**
     * Stays null until create sets it; null data gives an empty depart list and no return line.
     */
    private var data: DirectFlightsData? = null
    /**
     * Does nothing by default, so the positive button then only does what the base dialog does.
     */
    private var onChangeDates: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The data and the callback live in the instance only.
        retainInstance = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.direct_flights_dialog_title)
        setMessage(message())
        setPositiveBtnText(R.string.direct_flights_dialog_change_dates)
        setNegativeBtnText(android.R.string.cancel)
    }

    override fun onPositiveButtonClick() {
        super.onPositiveButtonClick()
        onChangeDates()
    }

    private fun message(): String {
        val format = SimpleDateFormat("d MMM", Locale.getDefault())
        // Each list shows at most MAX_DATES dates, so nine depart dates show only the first seven;
        // a null list becomes empty text.
        fun List<Date>?.text() = this?.take(MAX_DATES)?.joinToString(", ") { format.format(it) }.orEmpty()
        val depart = getString(R.string.direct_flights_dialog_depart, data?.departDates.text())
        // The return dates go on a new line, and only when there are some; a null or empty list
        // leaves the line out.
        val returns = data?.returnDates?.takeIf { it.isNotEmpty() }
            ?.let { "\n" + getString(R.string.direct_flights_dialog_return, it.text()) }
            .orEmpty()
        return depart + returns
    }

    companion object {
        private const val MAX_DATES = 7

        fun create(data: DirectFlightsData, onChangeDates: () -> Unit = {}): DirectFlightsDialog =
            DirectFlightsDialog().also {
                it.data = data
                it.onChangeDates = onChangeDates
            }
    }
}
