package cyvatix.common.badge.domain.usecase

import cyvatix.common.badge.domain.repository.CounterRepository
import cyvatix.common.badge.domain.repository.CounterRepository.Counter
import javax.inject.Inject

/**
 * Removes the badge of the hotels tab, once the user has seen the tab.
 */
class ClearHotelsCounterUseCase @Inject constructor(
    private val counterRepository: CounterRepository
) {

    operator fun invoke() = counterRepository.clear(Counter.HOTELS)
}
