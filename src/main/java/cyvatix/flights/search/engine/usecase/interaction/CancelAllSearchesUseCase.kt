/*
 * Cancels every search at once through the search repository; takes no sign.
 */
package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.repository.SearchRepository

class CancelAllSearchesUseCase(private val searchRepository: SearchRepository) {
    operator fun invoke() {
        searchRepository.cancelAll()
    }
}
