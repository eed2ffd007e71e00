package ru.cyvatix.screen.results.domain

import java.util.concurrent.TimeUnit
import ru.cyvatix.repositories.searching.params.SearchParamsRepository

/**
 * Search results count as expired 15 minutes after the search: their prices may have changed
 * since, so buying needs a new search.
 */
class SearchResultsExpirationInteractor(private val searchParamsRepository: SearchParamsRepository) {

    fun isSearchResultsExpired(): Boolean =
        System.currentTimeMillis() - searchParamsRepository.searchTimeOfLastSearch > EXPIRATION_TIME_MILLIS

    private companion object {
        val EXPIRATION_TIME_MILLIS = TimeUnit.MINUTES.toMillis(15)
    }
}
