package com.calbelor.sdk.engine

import com.calbelor.sdk.model.Search
import io.reactivex.Observable

/**
 * Emits [default] until this observable emits for the first time, then only this observable.
 */
fun Observable<Search>.startWithDefault(default: Observable<Search>): Observable<Search> =
    publish { results ->
        Observable.merge(results, default.takeUntil(results))
    }
