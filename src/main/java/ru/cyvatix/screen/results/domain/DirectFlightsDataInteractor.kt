package ru.cyvatix.screen.results.domain

import ru.cyvatix.api.directflights.DirectFlightsData
import ru.cyvatix.repositories.alternativeflights.AlternativeDirectFlightsRepository

/** The dates with direct flights on the searched route, once loaded (the direct dates tip). */
class DirectFlightsDataInteractor(private val repository: AlternativeDirectFlightsRepository) {

    val data: DirectFlightsData?
        get() = repository.getDirectFlightsData()
}
