/*
 * Logs, for each metric, the milliseconds between startTracing and stopTracing. Start times are
 * kept per metric, so only one measurement of a metric runs at a time.
 */
package cyvatix.common.performance

import android.content.Context
import android.os.SystemClock
import java.util.concurrent.ConcurrentHashMap
import timber.log.Timber

/**
 * [PerformanceTracker] for builds without a performance monitoring service: durations are only
 * written to the log.
 */
class PerformanceTrackerStub(context: Context) : PerformanceTracker {

    private val appName: String = context.packageName

    /**
     * The concurrent map lets start and stop calls come from different threads.
     */
    private val startTimes: MutableMap<PerformanceMetric, Long> = ConcurrentHashMap()

    override fun startTracing(metric: PerformanceMetric) {
        startTimes[metric] = SystemClock.elapsedRealtime()
    }

    override fun stopTracing(metric: PerformanceMetric) {
        // Removing the start time means a second stop without a new start logs nothing.
        val startTime = startTimes.remove(metric) ?: return
        Timber.d("%s: trace %s took %d ms", appName, metric.traceName, SystemClock.elapsedRealtime() - startTime)
    }
}
