/*
 * Feeds a Task's outcome into an RxJava Single emitter: a non-null result goes to onSuccess, while
 * a null result or a failure goes to onError, since a Single cannot emit null.
 */
package com.ixdelia.utils.kotlin

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.SingleEmitter

class SingleEmitterListener<T>(@JvmField val emitter: SingleEmitter<T>) : OnCompleteListener<T> {

    override fun onComplete(task: Task<T>) {
        if (task.isSuccessful && task.result != null) {
            emitter.onSuccess(task.result!!)
        } else {
            val exception: Exception = if (task.isSuccessful) {
                IllegalStateException("Task result is null")
            } else {
                task.exception ?: IllegalStateException("Task failed with no exception")
            }
            emitter.onError(exception)
        }
    }
}
