package ru.cyvatix.statistics

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cyvatix.api.notifications.NotificationsService
import timber.log.Timber

/**
 * Tells the notifications server which stage a push reached; a failed report is only logged.
 */
class NotificationStatistics @Inject constructor(
    private val notificationsService: NotificationsService
) {

    fun sendNotificationOpened(notificationId: String): Disposable =
        notificationsService.sendOpenPushEvent(notificationId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it, "Push open event for $notificationId was not sent") })
}
