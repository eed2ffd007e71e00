/*
 * Runs one ticket search as a two-stage reactive stream and gathers its results into a single
 * SearchData object. observe first streams search-id replies. For each reply it copies the
 * currencies, airline rules, segments, id and tags into resultSearchData, then starts a second
 * stream of result chunks for that id. Each batch of chunks is merged in arrival order,
 * classified, and optionally validated and given baggage data. The batch is then emitted as a
 * SearchEvent carrying the accumulated data at that moment.
 */
package ru.cyvatix.core.search;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdelia.utils.network.ClientDeviceInfoHeaderBuilder;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import okhttp3.Dns;
import okhttp3.Interceptor;

import ru.cyvatix.core.debug.SearchDebug;
import ru.cyvatix.core.search.object.ResultsSegment;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.params.SearchParams;
import ru.cyvatix.core.search.processing.SearchDataValidator;
import ru.cyvatix.core.search.processing.offerselectionrule.OfferSelectionRule;
import ru.cyvatix.core.search.searching.SearchDataFlowable;
import ru.cyvatix.core.search.searching.SearchDataMerger;
import ru.cyvatix.core.search.searching.SearchEvent;
import ru.cyvatix.core.search.searching.SearchIdDataFlowable;

public class Search {

    public static final String RESULTS_READY_TO_DISPLAY = "ready_to_display";

    public final SearchService searchIdService;

    public final SearchService searchDataService;

    public final OfferSelectionRule offerSelectionRule;

    /**
     * Starts empty, is seeded from the search-id reply, and is then replaced by each merge result;
     * every emitted SearchEvent carries its value at that moment.
     */
    public SearchData resultSearchData = new SearchData();

    public final SearchDataValidator searchDataValidator = new SearchDataValidator();

    public final SearchDataMerger searchDataMerger = new SearchDataMerger();

    public final SearchParams searchParams;

    public Search(SearchService searchIdService, SearchService searchDataService,
           SearchParams searchParams, OfferSelectionRule offerSelectionRule) {
        this.searchIdService = searchIdService;
        this.searchDataService = searchDataService;
        this.searchParams = searchParams;
        this.offerSelectionRule = offerSelectionRule;
    }

    /**
     * Builds two separate Retrofit services with the same base URL, DNS and interceptors. They
     * differ only in the Gson converter: one parses the search-id reply, the other parses result
     * chunks.
     */
    public static Search from(
            Context context,
            ClientDeviceInfoHeaderBuilder clientDeviceInfoHeaderBuilder,
            SearchParams params,
            Dns dns,
            @Nullable List<Interceptor> interceptors,
            @NonNull String baseUrl,
            @NonNull OfferSelectionRule offerSelectionRule

    ) {
        SearchService searchIdService = SearchApi.getService(
                context,
                clientDeviceInfoHeaderBuilder,
                dns,
                SearchApi.TYPE_SEARCH_ID,
                interceptors,
                baseUrl);

        SearchService searchDataService = SearchApi.getService(
                context,
                clientDeviceInfoHeaderBuilder,
                dns,
                SearchApi.TYPE_SEARCH_DATA,
                interceptors,
                baseUrl);

        return new Search(
                searchIdService,
                searchDataService,
                params,
                offerSelectionRule
        );
    }

    @NonNull
    public Flowable<SearchEvent> observe() {
        // BUFFER keeps every pending item in memory when the subscriber is slow rather than
        // dropping any; subscription happens on the IO scheduler.
        return Flowable.create(new SearchIdDataFlowable(searchIdService, searchParams), BackpressureStrategy.BUFFER)
                .flatMap(this::handleSearchIdDataSuccess)
                .subscribeOn(Schedulers.io());
    }

    private Flowable<SearchEvent> handleSearchIdDataSuccess(SearchIdData searchIdData) {
        resultSearchData.setCurrencies(searchIdData.getCurrencyRates());
        resultSearchData.setAirlineRules(searchIdData.getAirlineRules());
        resultSearchData.setSegments(searchIdData.getSegments());
        resultSearchData.setSearchId(searchIdData.getSearchId());
        resultSearchData.setTags(searchIdData.getTags());

        // Must follow setSegments, because the flag is computed from the segments just copied in.
        setIsComplexSearch(resultSearchData);

        // Debug statistics are reset here so they count only the chunks of this search id.
        SearchDebug.getInstance().clearDebugStats();
        // startWith puts the seeded resultSearchData in front as a one-element batch, so
        // subscribers get an event before any chunk arrives. concatMap then merges the batches
        // into the shared result one at a time, in arrival order.
        return Flowable.create(new SearchDataFlowable(searchDataService, searchIdData.getSearchId()),
                BackpressureStrategy.BUFFER)
                .startWith(Collections.singletonList(resultSearchData))
                .concatMap(this::handleSearchData);
    }

    /**
     * More than two segments always mean a complex search, and one segment never does; null
     * segments leave the flag untouched. With two segments, the search is simple only when the
     * second reverses the first: A to B then B to A is simple, while A to B then B to C is
     * complex.
     */
    private void setIsComplexSearch(SearchData searchData) {
        List<ResultsSegment> segments = searchData.getSegments();
        if (segments == null) {
            return;
        }
        if (segments.size() > 2) {
            searchData.setComplexSearch(true);
        } else if (segments.size() == 1) {
            searchData.setComplexSearch(false);
        } else {
            ResultsSegment segmentAB = segments.get(0);
            ResultsSegment segmentBA = segments.get(1);
            searchData.setComplexSearch(!(segmentAB.getOrigin().equals(segmentBA.getDestination()) && segmentAB.getDestination().equals(segmentBA.getOrigin())));
        }
    }

    /**
     * The mapped list and searchDataList are the same object; the merge work is moved onto the IO
     * scheduler.
     */
    private Flowable<SearchEvent> handleSearchData(List<SearchData> searchDataList) {
        return Flowable.just(searchDataList)
                .subscribeOn(Schedulers.io())
                .map(searchDataChunkList -> processSearchDataChunks(searchDataList, searchDataChunkList));
    }

    private SearchEvent processSearchDataChunks(List<SearchData> searchDataList, List<SearchData> searchDataChunkList)
            throws Exception {
        for (SearchData searchData : searchDataChunkList) {
            SearchDebug.getInstance().addDebugStats(searchData);
            mergeSearchData(searchData);
        }
        Integer searchEventType = getSearchEventType(searchDataList);
        handleSearchEvent(searchEventType);

        return convertToSearchEvent(searchEventType);
    }

    @NonNull
    private SearchEvent convertToSearchEvent(Integer searchEventType) {
        return new SearchEvent(searchEventType, resultSearchData);
    }

    /**
     * Checks in priority order: any chunk whose status equals ready_to_display, ignoring case,
     * wins. Next comes the case where no chunk has a last chunk id, and otherwise the batch counts
     * as plain data. For example, a batch with one ready_to_display chunk yields 0 even when every
     * lastChunkId is null.
     */
    private int getSearchEventType(List<SearchData> searchDataList) {
        if (searchDataList.stream().anyMatch(this::isReadyToDisplay)) {
            // ready to display
            return 0;
        } else if (searchDataList.stream().allMatch((searchData -> searchData.getLastChunkId() == null))) {
            // all data received
            return 2;
        } else {
            // search data received
            return 1;
        }
    }

    /**
     * Only types 0 and 1 post-process the merged data; type 2 and any other value emit it
     * unchanged.
     */
    private void handleSearchEvent(Integer searchEventType) {
        switch (searchEventType) {
            case 0:
                proceedReadyToDisplayEvent();
                break;
            case 1:
                proceedSearchDataReceived();
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    private boolean isReadyToDisplay(SearchData searchData) {
        String status = searchData.getStatus();
        return status != null && status.equalsIgnoreCase(RESULTS_READY_TO_DISPLAY);
    }

    private void proceedReadyToDisplayEvent() {
        // The time is stamped on every ready-to-display batch, so a later batch overwrites an
        // earlier time.
        resultSearchData.setSearchCompletionTime(System.currentTimeMillis());
        proceedSearchDataReceived();
    }

    private void proceedSearchDataReceived() {
        // Validation runs before baggage composition, so baggage is built from data the validator
        // has already fixed using the offer selection rule.
        searchDataValidator.validateAndFixSearchData(resultSearchData, offerSelectionRule);
        BaggageComposer.compose(resultSearchData);
    }

    private void mergeSearchData(SearchData newData) {
        resultSearchData = searchDataMerger.merge(resultSearchData, newData);
    }
}
