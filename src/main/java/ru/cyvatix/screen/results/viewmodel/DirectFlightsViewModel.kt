package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/** Result list item for the direct dates tip: the days that have direct flights on this route. */
class DirectFlightsViewModel : ResultItem
