package cyvatix.common.badge.domain.usecase

import cyvatix.common.badge.domain.repository.CounterRepository
import cyvatix.common.badge.domain.repository.CounterRepository.Counter
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The badge number of the hotels tab, now and on every change.
 */
class GetHotelsCounterUseCase @Inject constructor(
    private val counterRepository: CounterRepository
) {

    operator fun invoke(): Observable<Int> = counterRepository.observe(Counter.HOTELS)
}
