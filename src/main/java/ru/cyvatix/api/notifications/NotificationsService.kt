/*
 * Reports push-notification lifecycle events by notification id with PATCH calls; each returns a
 * Completable, so no request is sent until it is subscribed to.
 */
package ru.cyvatix.api.notifications

import io.reactivex.Completable
import retrofit2.http.PATCH
import retrofit2.http.Path

interface NotificationsService {
    @PATCH("notifications/{notification_id}/open.json")
    fun sendOpenPushEvent(@Path("notification_id") notificationId: String): Completable

    @PATCH("notifications/{notification_id}/receive.json")
    fun sendPushEventReceived(@Path("notification_id") notificationId: String): Completable

    @PATCH("notifications/{notification_id}/deliver.json")
    fun sendPushEventDelivered(@Path("notification_id") notificationId: String): Completable
}
