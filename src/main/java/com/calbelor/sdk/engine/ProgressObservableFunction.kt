package com.calbelor.sdk.engine

import com.calbelor.api.model.SearchInfo
import com.calbelor.api.model.SearchResultResponse
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.SearchInitialData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * The progress of a created search: first with no gate answered, then after each offers response
 * with the gates that have answered so far.
 */
class ProgressObservableFunction(
    private val searchEngine: SearchEngine,
    private val offersObservable: Observable<List<SearchResultResponse>>,
    private val searchInitialData: SearchInitialData
) : Function<SearchInfo, ObservableSource<Search>> {

    override fun apply(searchInfo: SearchInfo): ObservableSource<Search> {
        return offersObservable
            .map { responses -> progress(searchInfo, responses) }
            .startWith(progress(searchInfo, emptyList()))
    }

    private fun progress(searchInfo: SearchInfo, responses: List<SearchResultResponse>): Search =
        with(searchEngine) {
            Search.Progress(
                initialData = searchInitialData,
                searchInfo = searchInfo,
                gatesStatusMap = searchInfo.gates.associate { gate -> gate.id to responses.isGateCompleted(gate.id) }
            )
        }
}
