package cyvatix.flights.search.engine.usecase.interaction

import cyvatix.flights.search.engine.repository.SearchRepository

/**
 * Takes the [SearchRepository] as a dependency; has no operations of its own.
 */
class CancelSearchUseCase(searchRepository: SearchRepository) {
}
