package ru.cyvatix.screen.results.tips.model

/** The same route on nearby dates is cheaper (AlternativeFlightInteractor.cheaperDates). */
object CheaperDatesSuggestion : ResultsSuggestion()

/** Hotels in the destination city for the dates of the trip. */
data class HotelsSearchSuggestion(val cityIata: String) : ResultsSuggestion()
