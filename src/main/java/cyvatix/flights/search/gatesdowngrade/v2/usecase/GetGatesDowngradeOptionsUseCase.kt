/*
 * Callable use case that delegates straight to the injected repository, so invoking it returns
 * exactly what getOptions produces.
 */
package cyvatix.flights.search.gatesdowngrade.v2.usecase

import cyvatix.flights.search.gatesdowngrade.v2.model.DowngradeOptions
import cyvatix.flights.search.gatesdowngrade.v2.repository.GatesDowngradeRepository

class GetGatesDowngradeOptionsUseCase(private val gatesDowngradeRepository: GatesDowngradeRepository) {
    operator fun invoke(): DowngradeOptions {
        return gatesDowngradeRepository.getOptions()
    }
}
