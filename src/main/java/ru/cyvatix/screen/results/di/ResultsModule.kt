/*
 * Supplies the passengers of whatever search parameters the repository holds at call time, read
 * again on every call.
 */
package ru.cyvatix.screen.results.di

import ru.cyvatix.core.search.params.Passengers
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

@Suppress("unused")
class ResultsModule {

    fun providePassengers(
        searchParamsRepository: SearchParamsRepository,
    ): Passengers {
        return searchParamsRepository.get().passengers
    }
}
