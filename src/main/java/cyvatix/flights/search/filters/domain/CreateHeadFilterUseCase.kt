package cyvatix.flights.search.filters.domain

import cyvatix.flights.search.filters.domain.filters.base.HeadFilter

/**
 * Builds the head filter for the last started search. With isShouldFilterByIata the tickets are
 * narrowed to the airports named in the search.
 */
interface CreateHeadFilterUseCase {
    operator fun invoke(isShouldFilterByIata: Boolean): HeadFilter<*>
}
