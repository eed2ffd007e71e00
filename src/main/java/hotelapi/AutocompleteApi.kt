/*
 * Declares two suspend Retrofit GETs against separate calbelor hosts, each taking a text query, a
 * language and a count limit.
 */
package hotelapi

import app.routing.RoutePath
import com.welvono.sdk.internal.network.utils.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both methods declare Unit as the body type, so callers receive no parsed response model.
 */
interface AutocompleteApi {

    @GET("/autocomplete")
    @RoutePath("https://yasen.calbelor.com/")
    suspend fun autocomplete(
        @Query("term") term: String,
        @Query("lang") lang: String,
        @Query("max") max: Int,
    ): NetworkResponse<Unit>

    @GET("/api/v2/lookup.json")
    @RoutePath("https://engine.calbelor.com/")
    suspend fun lookup(
        @Query("query") query: String,
        @Query("lang") lang: String,
        @Query("lookFor") lookFor: String,
        @Query("limit") limit: Int,
    ): NetworkResponse<Unit>
}
