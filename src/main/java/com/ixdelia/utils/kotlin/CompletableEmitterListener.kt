/*
 * Bridges a Google Play services Task that has no result into an RxJava Completable emitter,
 * completing on success and signalling an error otherwise.
 */
package com.ixdelia.utils.kotlin

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import io.reactivex.CompletableEmitter

class CompletableEmitterListener(@JvmField val emitter: CompletableEmitter) :
    OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            emitter.onComplete()
        } else {
            // A failed task can carry no exception, so a fallback error is built because onError
            // needs a non-null Throwable.
            emitter.onError(task.exception ?: IllegalStateException("Task failed with no exception"))
        }
    }
}
