/*
 * Lets callers ask for computation, io or UI schedulers without naming concrete RxJava schedulers.
 */
package com.ixdelia.utils.rx

import io.reactivex.Scheduler

interface RxSchedulers {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun ui(): Scheduler
}
