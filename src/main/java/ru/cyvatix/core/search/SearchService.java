package ru.cyvatix.core.search;

import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import ru.cyvatix.core.search.object.BadgeDto;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.params.SearchParams;

/**
 * Legacy flight search: one request starts a search and returns its id, then the results are
 * polled by that id in chunks. The calls are synchronous so the flowables can poll in a loop.
 */
public interface SearchService {

    @POST("v1/flight_search")
    Call<SearchIdData> getSearchId(@Body SearchParams searchParams);

    /**
     * Every chunk produced since the previous poll; the last chunk has no chunk id.
     */
    @GET("v1/flight_search_results")
    Call<List<SearchData>> getSearchData(@Query("uuid") String searchId);

    /**
     * Server badges per proposal sign; the path comes from the caller.
     */
    @GET
    Single<Map<String, List<BadgeDto>>> getBadges(@Url String badgeUrl);
}
