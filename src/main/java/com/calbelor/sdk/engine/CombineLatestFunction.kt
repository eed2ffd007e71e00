package com.calbelor.sdk.engine

import com.calbelor.sdk.model.Search

/**
 * Passes the results on; the second source (a timer) only holds them back until it fires.
 */
class CombineLatestFunction : (Search.Results, Long) -> Search {

    override fun invoke(results: Search.Results, timerTick: Long): Search = results
}
