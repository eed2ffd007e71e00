/*
 * Adapts a Task for Completable.create: each subscription attaches its own
 * CompletableEmitterListener to the same task, so every subscriber sees that task's outcome.
 */
package com.ixdelia.utils.kotlin

import com.google.android.gms.tasks.Task
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class CompletableTaskOnSubscribe(@JvmField val task: Task<Void>) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        task.addOnCompleteListener(CompletableEmitterListener(emitter))
    }
}
