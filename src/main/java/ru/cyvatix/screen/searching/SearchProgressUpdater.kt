package ru.cyvatix.screen.searching

import io.reactivex.Observable
import ru.cyvatix.search.SearchDashboard
import ru.cyvatix.search.SearchInfo
import ru.cyvatix.search.SearchStatus
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Progress of the running search in percent, for the searching screen's text and plane: it grows
 * with the time since the search started, slowing down towards [MAX_RUNNING_PROGRESS] over
 * [EXPECTED_DURATION_MS], and is 100 once the search finished.
 */
@Singleton
class SearchProgressUpdater @Inject constructor(
    private val searchInfo: SearchInfo,
    private val searchDashboard: SearchDashboard
) {

    fun getCurrentProgress(): Int {
        if (searchDashboard.searchStatus is SearchStatus.Finished) return 100
        val started = searchInfo.startSearchTime
        if (started <= 0L) return 0
        val elapsed = (System.currentTimeMillis() - started).coerceAtLeast(0L).toDouble()
        // 1 - e^(-3t/T): two thirds of the way at a third of the expected time.
        val share = 1.0 - Math.exp(-3.0 * elapsed / EXPECTED_DURATION_MS)
        return (share * MAX_RUNNING_PROGRESS).toInt().coerceIn(0, MAX_RUNNING_PROGRESS)
    }

    /** The progress now and then every [TICK_MS], until it reaches 100; repeated values are dropped. */
    fun getCurrentProgressStream(): Observable<Int> =
        Observable.interval(0L, TICK_MS, TimeUnit.MILLISECONDS)
            .map { getCurrentProgress() }
            .distinctUntilChanged()
            .takeUntil { it >= 100 }

    private companion object {
        const val EXPECTED_DURATION_MS = 30_000.0
        const val MAX_RUNNING_PROGRESS = 99
        const val TICK_MS = 250L
    }
}
