/*
 * Turns each incoming Firebase push message into a system notification that opens the app's
 * launcher activity, and records any refreshed push token. onMessageReceived builds an intent from
 * the message and wraps it in a PendingIntent. It then posts a notification on the
 * NOTIFICATION_CHANNEL_ID channel. onNewToken logs the token and stores it as a debug value. The
 * notification manager is looked up lazily, once per service instance.
 */
package com.welvono

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import logging.AppLogger

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.welvono.debugmenu.DebugMenu

import kotlin.random.Random

class TravelAppMessagingService: FirebaseMessagingService() {

    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // random id, used as both the request code and the notification id
        val notificationId = Random.nextInt()

        // toIntent carries the message's data as extras. The MAIN action and the launcher
        // component send it to the app's launch activity. If the package has no launch intent, the
        // component is null.
        val intent: Intent = message.toIntent()
            .setAction(Intent.ACTION_MAIN)
            .setComponent(packageManager.getLaunchIntentForPackage(packageName)?.component)


        // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE stops the
        // receiver from altering its extras.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_16_push_notification)
            .setAutoCancel(true)
            .setContentTitle(message.notification?.title)
            .setContentText(message.notification?.body)
            .setPriority(1)
            .setContentIntent(pendingIntent)

        notificationManager.notify(notificationId, builder.build())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.log("New token received: $token")
        // Keeps the latest token under "push_token" for the debug menu.
        DebugMenu.setDebugValue(applicationContext, "push_token", token)
    }

    companion object{
        const val NOTIFICATION_CHANNEL_ID = "TravelApp"
    }
}
