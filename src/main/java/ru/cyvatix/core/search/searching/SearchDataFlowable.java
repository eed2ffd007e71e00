package ru.cyvatix.core.search.searching;

import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import ru.cyvatix.core.search.SearchService;
import ru.cyvatix.core.search.object.SearchData;

/**
 * Polls the results of one search by its id and emits each batch of chunks. It stops after a
 * batch that holds a chunk without a chunk id (the last chunk has none), or after an empty batch.
 */
public class SearchDataFlowable implements FlowableOnSubscribe<List<SearchData>> {

    public static final long POLL_INTERVAL_MS = 1000L;

    private final SearchService searchService;

    private final String searchId;

    public SearchDataFlowable(SearchService searchService, String searchId) {
        this.searchService = searchService;
        this.searchId = searchId;
    }

    @Override
    public void subscribe(FlowableEmitter<List<SearchData>> emitter) {
        try {
            while (!emitter.isCancelled()) {
                List<SearchData> chunks = SearchCalls.execute(searchService.getSearchData(searchId));
                emitter.onNext(chunks);
                if (isLastBatch(chunks)) {
                    emitter.onComplete();
                    return;
                }
                Thread.sleep(POLL_INTERVAL_MS);
            }
        } catch (InterruptedException e) {
            // Disposed while waiting for the next poll.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            emitter.tryOnError(e);
        }
    }

    private boolean isLastBatch(List<SearchData> chunks) {
        for (SearchData chunk : chunks) {
            if (chunk.getLastChunkId() == null) {
                return true;
            }
        }
        return chunks.isEmpty();
    }
}
