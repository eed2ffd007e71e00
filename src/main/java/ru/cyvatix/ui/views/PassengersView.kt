package ru.cyvatix.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ru.cyvatix.core.search.params.Passengers

/**
 * The passengers of a search in one short line: the count of adults, children and infants, for
 * example "2 · 1 · 0".
 */
class PassengersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun setData(passengers: Passengers) {
        text = listOf(passengers.adults, passengers.children, passengers.infants).joinToString(SEPARATOR)
        contentDescription = passengers.passengersCount.toString()
    }

    private companion object {
        const val SEPARATOR = " \u00b7 "
    }
}
