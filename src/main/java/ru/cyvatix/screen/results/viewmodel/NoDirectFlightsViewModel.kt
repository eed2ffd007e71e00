package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/** Result list item saying that the search found no direct flights. */
object NoDirectFlightsViewModel : ResultItem
