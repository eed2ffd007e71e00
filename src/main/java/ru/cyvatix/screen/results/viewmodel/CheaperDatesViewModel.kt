package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/** Result list item for the cheaper dates tip: the same route on other days costs less. */
class CheaperDatesViewModel : ResultItem
