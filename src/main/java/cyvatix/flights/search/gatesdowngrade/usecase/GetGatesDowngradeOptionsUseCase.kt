/*
 * Exposes downgrade options as a callable use case: invoking it returns the injected repository's
 * getOptions result unchanged, with no caching or transformation.
 */
package cyvatix.flights.search.gatesdowngrade.usecase

import cyvatix.flights.search.gatesdowngrade.model.DowngradeOptions
import cyvatix.flights.search.gatesdowngrade.repository.GatesDowngradeRepository

class GetGatesDowngradeOptionsUseCase(private val gatesDowngradeRepository: GatesDowngradeRepository) {
    operator fun invoke(): DowngradeOptions {
        return gatesDowngradeRepository.getOptions()
    }
}
