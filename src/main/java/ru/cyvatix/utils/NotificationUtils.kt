package ru.cyvatix.utils

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import ru.cyvatix.base.R
import ru.cyvatix.dependencies.CyvatixDependencies
import timber.log.Timber

/**
 * Posts and removes the app's notifications, all in the general channel. Ids come from a counter
 * kept in preferences, so a new notification never replaces an older one, also across restarts;
 * 0 is never handed out and means "no notification".
 */
object NotificationUtils {

    const val GENERAL_CHANNEL_ID = "ru.cyvatix.channel.general"

    private const val PREFS_NAME = "notification_utils"
    private const val KEY_LAST_ID = "last_notification_id"

    private val context: Context
        get() = CyvatixDependencies.get().application()

    @Synchronized
    fun retrieveNextNotificationId(): Int {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val last = prefs.getInt(KEY_LAST_ID, 0)
        val next = if (last >= Int.MAX_VALUE - 1 || last < 0) 1 else last + 1
        prefs.edit().putInt(KEY_LAST_ID, next).apply()
        return next
    }

    /**
     * Creates the general channel first when it is missing; a denied notification permission
     * makes the manager drop the notification.
     */
    @Suppress("MissingPermission")
    fun notify(id: Int, notification: Notification) {
        val manager = NotificationManagerCompat.from(context)
        createGeneralChannel(manager)
        try {
            manager.notify(id, notification)
        } catch (e: SecurityException) {
            Timber.w(e, "Notification %d not shown", id)
        }
    }

    fun dismissNotification(id: Int) {
        if (id == 0) return
        NotificationManagerCompat.from(context).cancel(id)
    }

    private fun createGeneralChannel(manager: NotificationManagerCompat) {
        if (manager.getNotificationChannelCompat(GENERAL_CHANNEL_ID) != null) return
        val channel = NotificationChannelCompat.Builder(GENERAL_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(context.getString(R.string.notification_channel_general))
            .build()
        manager.createNotificationChannel(channel)
    }
}
