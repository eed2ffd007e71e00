package flight.date

import ru.cleverpumpkin.calendar.CalendarDate

/**
 * Date parameter holding a calendar date.
 */
class CalendarDateQuery(val date: CalendarDate) : DateParam
