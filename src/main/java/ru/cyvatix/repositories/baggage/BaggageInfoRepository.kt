package ru.cyvatix.repositories.baggage

import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.repositories.searching.SearchMetricsRepository

/**
 * Tells whether the current search results say enough about baggage for the baggage features
 * (the baggage filter, the ticket's baggage switch) to make sense. Reads the metrics computed
 * for the last received results, so it follows the search as it goes.
 */
@Singleton
class BaggageInfoRepository @Inject constructor(
    private val searchMetricsRepository: SearchMetricsRepository
) {

    /**
     * True once at least [MIN_BAGGAGE_INFO_COVERAGE] of the tickets tell whether baggage is
     * included; false before any results.
     */
    val isBaggageInfoAvailable: Boolean
        get() {
            val coverage = searchMetricsRepository.baggageInfoCoverage ?: return false
            return coverage >= MIN_BAGGAGE_INFO_COVERAGE
        }

    private companion object {
        const val MIN_BAGGAGE_INFO_COVERAGE = 0.5f
    }
}
