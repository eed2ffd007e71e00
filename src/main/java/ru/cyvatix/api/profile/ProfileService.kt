/*
 * Retrofit declarations for the user's profile, settings and saved passengers. Reads return Single
 * results, while the settings and passenger updates send a request body and return only a
 * Completable.
 */
package ru.cyvatix.api.profile

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import ru.cyvatix.api.profile.entity.PassengerApiModel
import ru.cyvatix.api.profile.entity.PassengersRequestBody
import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.api.profile.entity.UserSettings
import ru.cyvatix.api.profile.entity.UserSettingsParams

interface ProfileService {
    @GET("user.json")
    fun getProfile(): Single<Profile>

    @GET("user/settings.json")
    fun getUserSettings(): Single<UserSettings>

    @PATCH("user/settings/actualize.json")
    fun actualizeSettings(@Body userSettingsParams: UserSettingsParams): Completable

    @GET("user/passengers.json")
    fun getPassengers(): Single<List<PassengerApiModel>>

    /**
     * Sends the whole passenger list wrapped in a request body object, not a single passenger.
     */
    @PUT("user/passengers/actualize.json")
    fun updatePassengers(@Body passengersRequest: PassengersRequestBody): Completable
}
