package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.model.SearchSign
import cyvatix.flights.search.engine.repository.LastStartedSearchSignRepository

/**
 * Returns null instead of failing when no search has been started, so legacy screens can fall
 * back to a sign of their own.
 */
class GetLastStartedSearchSignUseCase(
    private val lastStartedSearchSignRepository: LastStartedSearchSignRepository
) {

    operator fun invoke(): SearchSign? =
        try {
            lastStartedSearchSignRepository.get()
        } catch (e: IllegalStateException) {
            null
        }
}
