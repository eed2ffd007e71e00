package cyvatix.flights.search.informer.data.api

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** Travel restrictions (entry rules, closed borders) that apply to a route. */
interface EmergencyInformerService {

    @GET("v1/travel_restrictions")
    fun getRestrictions(
        @Query("origin_city") originCityCode: String,
        @Query("origin_country") originCountryCode: String,
        @Query("destination_city") destinationCityCode: String,
        @Query("destination_country") destinationCountryCode: String
    ): Single<RestrictionsResponse>

    class RestrictionsResponse(@SerializedName("messages") val messages: List<Message>?)

    class Message(
        @SerializedName("title") val title: String?,
        @SerializedName("text") val text: String?
    )

    companion object {
        /** Keeps its trailing slash, so relative paths are appended to it. */
        const val HOST = "https://mobile-intelligence.travel.example/"
    }
}
