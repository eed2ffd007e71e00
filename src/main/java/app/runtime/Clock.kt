/*
 * Process-wide source of the current time in epoch milliseconds, read through now().
 */
package app.runtime

object Clock {
    private var timeSource: () -> Long = System::currentTimeMillis

    fun now(): Long {
        return timeSource.invoke()
    }
}
