/*
 * Declares an RxJava Observable of Float values that reports search progress to subscribers.
 */
package com.calbelor.core.search.progress

import io.reactivex.Observable

interface SearchProgressBarInteractor {
    fun getProgressStream(): Observable<Float>
}
