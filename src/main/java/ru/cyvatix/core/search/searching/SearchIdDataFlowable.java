/*
 * Wraps the blocking search-id request as a Flowable source: one call through SearchCalls.execute,
 * then at most one item followed by completion, or one error.
 */
package ru.cyvatix.core.search.searching;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import ru.cyvatix.core.search.SearchService;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.params.SearchParams;

/**
 * Starts a search: sends the params once and emits the search id data, then completes.
 */
public class SearchIdDataFlowable implements FlowableOnSubscribe<SearchIdData> {

    private final SearchService searchService;

    private final SearchParams searchParams;

    public SearchIdDataFlowable(SearchService searchService, SearchParams searchParams) {
        this.searchService = searchService;
        this.searchParams = searchParams;
    }

    @Override
    public void subscribe(FlowableEmitter<SearchIdData> emitter) {
        try {
            SearchIdData searchIdData = SearchCalls.execute(searchService.getSearchId(searchParams));
            // If the subscriber disposed during the request, the result is dropped and nothing is
            // emitted.
            if (!emitter.isCancelled()) {
                emitter.onNext(searchIdData);
                emitter.onComplete();
            }
        } catch (Exception e) {
            // tryOnError drops the error rather than raising it globally when the subscriber is
            // already gone.
            emitter.tryOnError(e);
        }
    }
}
