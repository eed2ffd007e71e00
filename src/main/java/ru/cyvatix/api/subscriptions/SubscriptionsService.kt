/*
 * Retrofit endpoints for a user's price subscriptions: listing them, adding and removing direction
 * and ticket subscriptions, updating settings, and removing or repricing flexible subscriptions.
 * Every call sends the install token in the X-Token header. The two create calls return a Single
 * of the creation response; all other calls return a Completable, which only signals success or
 * failure.
 */
package ru.cyvatix.api.subscriptions

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cyvatix.api.subscriptions.flexible.request.PriceInfoUpdate
import ru.cyvatix.api.subscriptions.objects.SubscriptionsApiModel
import ru.cyvatix.api.subscriptions.objects.response.ItemSubscriptionCreatedResponse
import ru.cyvatix.api.subscriptions.request.DirectionSubscriptionRequest
import ru.cyvatix.api.subscriptions.request.SubscriptionSettingsRequest
import ru.cyvatix.api.subscriptions.request.TicketSubscriptionRequest

/**
 * The price subscriptions of a user (by install token). The token goes in a header: Retrofit
 * takes no @Path after a @Query, and the callers pass the token first.
 */
interface SubscriptionsService {

    /**
     * Loads the whole subscription state of the token as one model.
     */
    @GET("subscriptions")
    fun getSubscriptions(@Header("X-Token") token: String): Single<SubscriptionsApiModel>

    @POST("subscriptions/directions")
    fun addDirection(
        @Header("X-Token") token: String,
        @Body request: DirectionSubscriptionRequest
    ): Single<ItemSubscriptionCreatedResponse>

    /**
     * The direction id goes into the URL path, and Retrofit encodes it there.
     */
    @DELETE("subscriptions/directions/{id}")
    fun removeDirection(@Header("X-Token") token: String, @Path("id") directionId: String): Completable

    /**
     * Flexibility is sent as a query parameter on the PATCH, not in a body.
     */
    @PATCH("subscriptions/directions/{id}")
    fun changeDirectionFlexibility(
        @Header("X-Token") token: String,
        @Path("id") directionId: String,
        @Query("flexibility") flexibility: Int
    ): Completable

    /**
     * A PATCH on the direction's open sub-path, sent with no body.
     */
    @PATCH("subscriptions/directions/{id}/open")
    fun sendOpenPushEvent(@Header("X-Token") token: String, @Path("id") directionId: String): Completable

    @POST("subscriptions/tickets")
    fun addTicket(
        @Header("X-Token") token: String,
        @Body request: TicketSubscriptionRequest
    ): Single<ItemSubscriptionCreatedResponse>

    @DELETE("subscriptions/tickets/{id}")
    fun removeTicket(@Header("X-Token") token: String, @Path("id") ticketId: String): Completable

    /**
     * Sends the whole settings request as the PUT body.
     */
    @PUT("subscriptions/settings")
    fun updateSettings(@Header("X-Token") token: String, @Body request: SubscriptionSettingsRequest): Completable

    @DELETE("subscriptions/flexible/{id}")
    fun removeFlexibleSubscription(@Header("X-Token") token: String, @Path("id") subscriptionId: String): Completable

    /**
     * Sends the best offer found for this flexible subscription as the PATCH body.
     */
    @PATCH("subscriptions/flexible/{id}")
    fun updateFlexibleSubscriptionPrice(
        @Header("X-Token") token: String,
        @Path("id") subscriptionId: String,
        @Body priceInfo: PriceInfoUpdate
    ): Completable
}
