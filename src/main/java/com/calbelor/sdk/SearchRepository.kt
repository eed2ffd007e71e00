package com.calbelor.sdk

import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import com.jakewharton.rxrelay2.BehaviorRelay

interface SearchRepository {

    /**
     * A behavior relay replays the latest search, if there was one, to each new subscriber.
     */
    val searchStream: BehaviorRelay<Search>

    fun startSearch(initialData: SearchInitialData)

    fun cancelSearch()
}
