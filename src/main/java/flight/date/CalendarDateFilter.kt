package flight.date

import ru.cleverpumpkin.calendar.CalendarDate

/**
 * Date parameter holding a calendar date.
 */
class CalendarDateFilter(val date: CalendarDate) : DateParam
