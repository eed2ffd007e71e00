package ru.cyvatix.api.planes

import io.reactivex.Single
import ru.cyvatix.api.planes.model.Aircraft
import ru.cyvatix.api.planes.model.request.FlightInfoRequest
import ru.cyvatix.api.planes.model.response.FlightInfoResponse
import ru.cyvatix.api.planes.model.response.FlightStatsResponse
import ru.cyvatix.api.planes.model.response.PlaneStatsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Aircraft and flight facts for the flight info sheet. The signature is the MD5 of the API token
 * and the flight id.
 */
interface PlanesService {

    /** Aircraft models by IATA equipment code. */
    @GET("aircrafts.json")
    fun aircrafts(): Single<Map<String, Aircraft>>

    /** Punctuality ratings of a flight. */
    @GET("flight_stats.json")
    fun flightStats(
        @Query("flight_number") flightNumber: String,
        @Query("flight_code") flightCode: String,
        @Query("signature") signature: String,
    ): Single<FlightStatsResponse>

    /** Which aircraft the flight has been flown with, and their ages. */
    @GET("plane_stats.json")
    fun planeStats(
        @Query("flight_number") flightNumber: String,
        @Query("flight_code") flightCode: String,
        @Query("signature") signature: String,
        @Query("equipment_code") equipmentCode: String?,
    ): Single<PlaneStatsResponse>

    /** Seats and amenities of the flight in the trip class. */
    @POST("flight_info.json")
    fun flightInfo(@Body request: FlightInfoRequest): Single<FlightInfoResponse>
}
