package ru.cyvatix.api.directflights

import java.util.Date

/** Days with direct flights on the searched route, and the recommended pair of them. */
class DirectFlightsData {
    var departDates: List<Date>? = null
    var returnDates: List<Date>? = null
    var recommendedDepartDate: Date? = null
    var recommendedReturnDate: Date? = null
}
