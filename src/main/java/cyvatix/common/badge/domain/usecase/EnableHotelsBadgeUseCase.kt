package cyvatix.common.badge.domain.usecase

import cyvatix.common.badge.domain.repository.CounterRepository
import cyvatix.common.badge.domain.repository.CounterRepository.Counter
import javax.inject.Inject

/**
 * Marks the hotels tab with a badge (hotels were searched for alongside the flights); a badge that
 * is already shown keeps its number.
 */
class EnableHotelsBadgeUseCase @Inject constructor(
    private val counterRepository: CounterRepository
) {

    operator fun invoke() {
        if (counterRepository.get(Counter.HOTELS) == 0) {
            counterRepository.set(Counter.HOTELS, 1)
        }
    }
}
