package ru.cyvatix.screen.searchform.rootsearchform.model

import ru.cyvatix.core.search.params.Passengers

/** Passengers and trip class ("Y", "W", "C", "F") shown together on the search form. */
data class PassengersAndTripClassModel(
    val passengers: Passengers,
    val tripClass: String
)
