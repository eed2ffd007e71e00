package ru.cyvatix.screen.calendar.view

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Shared between the calendar picker and the search form validators: whether yesterday may stay
 * the departure date. The calendar allows it while yesterday is still today somewhere on the
 * route; the validators then accept it instead of reporting a date in the past.
 */
@Singleton
class SearchFormValidatorState @Inject constructor() {

    @Volatile
    var yesterdayAllowed: Boolean = false
}
