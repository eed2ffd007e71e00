package cyvatix.common.performance

/**
 * Measures how long parts of the app's work take.
 */
interface PerformanceTracker {

    /**
     * Starts measuring [metric]; starting it again restarts the measurement.
     */
    fun startTracing(metric: PerformanceMetric)

    /**
     * Ends the measurement of [metric]; does nothing when it was not started.
     */
    fun stopTracing(metric: PerformanceMetric)
}
