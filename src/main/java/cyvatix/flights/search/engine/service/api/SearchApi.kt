/*
 * Retrofit description of the search HTTP endpoints: one call starts a search, another fetches
 * result chunks for it.
 */
package cyvatix.flights.search.engine.service.api

import cyvatix.flights.search.engine.service.config.SearchServiceConfig
import cyvatix.flights.search.engine.service.model.result.response.ChunkDto
import cyvatix.flights.search.engine.service.model.start.request.SearchStartRequest
import cyvatix.flights.search.engine.service.model.start.response.SearchStartResponse
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface SearchApi {

    /**
     * Responses come wrapped in Retrofit's Result, so HTTP and network failures reach the caller
     * as data instead of failing the Single.
     */
    @POST("/search/v2/start")
    fun searchStart(@Body body: SearchStartRequest): Single<Result<SearchStartResponse>>

    /**
     * The session key goes in a header. With encoded = true, search_id and limit are placed in the
     * URL without further encoding. A null chunksLimit leaves limit out of the query.
     */
    @GET("/search/v2/results")
    fun searchResults(
        @Header("X-Session-Key") session: String,
        @Query(encoded = true, value = "search_id")
        searchId: String,
        @Query(encoded = true, value = "limit")
        chunksLimit: Int?,
    ): Single<Result<List<ChunkDto>>>

    /**
     * Named companion, so SearchApi.create(config) builds a ready client.
     */
    companion object Factory {

        internal fun create(config: SearchServiceConfig): SearchApi = SearchApiFactory.create(config)
    }
}
