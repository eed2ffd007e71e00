/*
 * Wraps a pending task as a Runnable that hands its owner and three values to TaskRunner.perform.
 */
package app.tasks

class DeferredCall(private val outer: TaskRunner.PendingTask)  : Runnable {
    override fun run() = outer.run { TaskRunner.perform(owner, first, second, third) }
}
