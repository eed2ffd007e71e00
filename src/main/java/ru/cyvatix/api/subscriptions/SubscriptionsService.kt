package ru.cyvatix.api.subscriptions

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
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
 * The price subscriptions of a user (by install token).
 */
interface SubscriptionsService {

    @GET("subscriptions")
    fun getSubscriptions(@Query("token") token: String): Single<SubscriptionsApiModel>

    @POST("subscriptions/directions")
    fun addDirection(
        @Query("token") token: String,
        @Body request: DirectionSubscriptionRequest
    ): Single<ItemSubscriptionCreatedResponse>

    @DELETE("subscriptions/directions/{id}")
    fun removeDirection(@Query("token") token: String, @Path("id") directionId: String): Completable

    @PATCH("subscriptions/directions/{id}")
    fun changeDirectionFlexibility(
        @Query("token") token: String,
        @Path("id") directionId: String,
        @Query("flexibility") flexibility: Int
    ): Completable

    @PATCH("subscriptions/directions/{id}/open")
    fun sendOpenPushEvent(@Query("token") token: String, @Path("id") directionId: String): Completable

    @POST("subscriptions/tickets")
    fun addTicket(
        @Query("token") token: String,
        @Body request: TicketSubscriptionRequest
    ): Single<ItemSubscriptionCreatedResponse>

    @DELETE("subscriptions/tickets/{id}")
    fun removeTicket(@Query("token") token: String, @Path("id") ticketId: String): Completable

    @PUT("subscriptions/settings")
    fun updateSettings(@Query("token") token: String, @Body request: SubscriptionSettingsRequest): Completable

    @DELETE("subscriptions/flexible/{id}")
    fun removeFlexibleSubscription(@Query("token") token: String, @Path("id") subscriptionId: String): Completable

    @PATCH("subscriptions/flexible/{id}")
    fun updateFlexibleSubscriptionPrice(
        @Query("token") token: String,
        @Path("id") subscriptionId: String,
        @Body priceInfo: PriceInfoUpdate
    ): Completable
}
