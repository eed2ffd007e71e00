package ru.cyvatix.api.mailing

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit interface of the mailing (e-mail subscription) endpoints.
 */
interface MailingService {

    /** Tells the mailing service the user's current address and language. */
    @PUT("subscribers")
    fun actualize(@Query("token") token: String, @Body subscriber: MailingSubscriber): Completable

    data class MailingSubscriber(
        @com.google.gson.annotations.SerializedName("email") val email: String,
        @com.google.gson.annotations.SerializedName("locale") val locale: String
    )
}
