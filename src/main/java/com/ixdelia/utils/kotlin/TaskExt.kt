package com.ixdelia.utils.kotlin

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single

/** Completes when the task succeeds, fails with its exception otherwise. */
fun Task<Void>.toCompletable(): Completable = Completable.create(CompletableTaskOnSubscribe(this))

/** Emits the task's result; a failed task, or one without a result, is an error. */
fun <T> Task<T>.toSingle(): Single<T> = Single.create(SingleTaskOnSubscribe(this))
