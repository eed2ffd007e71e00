/*
 * Holds a date, label text and color for the calendar view's interface: b returns the date, c the
 * text and a the color, and equality and hashing use all three.
 */
package app.flights.ticketcard

import ru.cleverpumpkin.calendar.CalendarDate
import ru.cleverpumpkin.calendar.CalendarView

internal class CalendarPriceItem(
    private val date: CalendarDate,
    private val text: String,
    private val color: Int
) : CalendarView.c_2 {

    override fun b(): CalendarDate {
        return date
    }

    override fun c(): String {
        return text
    }

    override fun a(): Int {
        return color
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarPriceItem) return false

        if (date != other.date) return false
        if (text != other.text) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: date hash 1, text hash 2 and color 3 give (1*31 + 2)*31 + 3 = 1026; large
        // values wrap around in Int.
        return (date.hashCode() * 31 + text.hashCode()) * 31 + color.hashCode()
    }

    override fun toString(): String {
        return "CalendarPriceItem(date=$date, text=$text, color=$color)"
    }
}
