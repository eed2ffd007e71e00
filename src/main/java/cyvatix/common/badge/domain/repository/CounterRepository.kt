package cyvatix.common.badge.domain.repository

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The numbers shown as badges on the bottom bar's tabs, for as long as the app runs. Each counter
 * starts at 0.
 */
@Singleton
class CounterRepository @Inject constructor() {

    private val counters = Counter.values().associateWith { BehaviorRelay.createDefault(0) }

    fun observe(counter: Counter): Observable<Int> = relay(counter).distinctUntilChanged()

    fun get(counter: Counter): Int = relay(counter).value ?: 0

    fun set(counter: Counter, value: Int) {
        relay(counter).accept(value.coerceAtLeast(0))
    }

    fun clear(counter: Counter) = set(counter, 0)

    private fun relay(counter: Counter): BehaviorRelay<Int> = counters.getValue(counter)

    enum class Counter {
        TRIPS,
        HOTELS
    }
}
