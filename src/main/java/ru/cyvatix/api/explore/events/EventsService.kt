/*
 * Declares Retrofit endpoints for event data: lookups by city IATA code or destination country, a
 * parameterless top list, artist autocomplete by query, and a POST that sends chosen artists and
 * returns events together with artists. Each call yields one RxJava Single, so the request runs
 * only when subscribed and emits either one response or an error.
 */
package ru.cyvatix.api.explore.events

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.cyvatix.api.explore.events.entity.ArtistsRequest
import ru.cyvatix.api.explore.events.entity.ArtistsResponse
import ru.cyvatix.api.explore.events.entity.EventsAndArtistsResponse
import ru.cyvatix.api.explore.events.entity.EventsResponse

public interface EventsService {

    @GET("city_events")
    fun getCityEvents(@Query("iata") cityIata: String): Single<EventsResponse>

    @GET("country_events")
    fun getCountryEvents(@Query("destination_country") destinationCountry: String): Single<EventsResponse>

    @GET("top100")
    fun getTopArtists(): Single<EventsResponse>

    @GET("artist_autocomplete")
    fun searchArtists(@Query("query") query: String): Single<ArtistsResponse>

    @POST("personal_events")
    fun getArtistEvents(@Body artists: ArtistsRequest): Single<EventsAndArtistsResponse>
}
