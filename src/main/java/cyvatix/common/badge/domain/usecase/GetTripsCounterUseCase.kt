package cyvatix.common.badge.domain.usecase

import cyvatix.common.badge.domain.repository.CounterRepository
import cyvatix.common.badge.domain.repository.CounterRepository.Counter
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The badge number of the trips tab, now and on every change.
 */
class GetTripsCounterUseCase @Inject constructor(
    private val counterRepository: CounterRepository
) {

    operator fun invoke(): Observable<Int> = counterRepository.observe(Counter.TRIPS)
}
