package ru.cyvatix.screen.results.viewmodel

import cyvatix.flights.search.results.baseitem.ResultItem

/** Result list item for the cheaper route tip: flying from or to a nearby airport costs less. */
class CheaperRouteViewModel : ResultItem
