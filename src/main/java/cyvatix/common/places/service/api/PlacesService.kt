package cyvatix.common.places.service.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** The places server: the whole places list for the local database, autocomplete, nearest places and look-ups by code. */
interface PlacesService {

    /** Every city, airport and country, named in [locale]. */
    @GET("v2/places")
    fun getPlaces(@Query("locale") locale: String): Single<List<PlaceResponse>>

    /** Places whose code is [term] or whose names start with it, best first. */
    @GET("v2/autocomplete")
    fun autocomplete(
        @Query("term") term: String,
        @Query("locale") locale: String,
        @Query("types[]") types: List<String>,
        @Query("max") max: Int
    ): Single<List<PlaceResponse>>

    /** The places closest to a point; without one, to the locale's main city. */
    @GET("v2/nearest")
    fun nearest(
        @Query("locale") locale: String,
        @Query("lat") latitude: Double?,
        @Query("lon") longitude: Double?
    ): Single<List<PlaceResponse>>

    @GET("v2/by_iata")
    fun byIata(
        @Query("iata") iata: String,
        @Query("locale") locale: String
    ): Single<List<PlaceResponse>>
}
