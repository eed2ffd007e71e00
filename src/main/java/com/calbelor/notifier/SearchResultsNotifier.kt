/*
 * Posts a system notification when a hotel search finishes while the app is in the background.
 * start() subscribes to the repository's search stream and passes final background results, on the
 * UI scheduler, to notify(). notify() builds the text and tap intent and posts under one fixed id,
 * which cancelShown() and stop() use to remove the notification. The disposable is the only state
 * and is non-null between start() and stop().
 */
package com.calbelor.notifier

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.calbelor.analytics.search.SearchAnalytics
import com.calbelor.analytics.search.SearchAnalyticsData
import com.calbelor.core.R
import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.model.Search
import com.calbelor.sdk.model.params.DestinationData
import com.calbelor.utils.AppForegroundStateProvider
import com.ixdelia.utils.resources.StringProvider
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Tells the user that a hotel search has finished while the app was in the background; tapping
 * the notification brings the app back to its results.
 */
class SearchResultsNotifier(
    private val application: Application,
    private val searchRepository: SearchRepository,
    private val appForegroundStateProvider: AppForegroundStateProvider,
    private val stringProvider: StringProvider,
    private val rxSchedulers: RxSchedulers,
    private val searchAnalytics: SearchAnalytics,
    private val searchAnalyticsData: SearchAnalyticsData
) {

    private var disposable: Disposable? = null

    fun start() {
        // While subscribed, another start() adds no second subscription.
        if (disposable != null) return
        // Intermediate results, and results seen while the app is in the foreground, never reach
        // notify.
        disposable = searchRepository.searchStream
            .ofType<Search.Results>()
            .filter { it.isFinal && !appForegroundStateProvider.isInForeground }
            .observeOn(rxSchedulers.ui())
            .subscribeBy(onError = Timber::e, onNext = ::notify)
    }

    fun stop() {
        disposable?.dispose()
        disposable = null
        cancelShown()
    }

    fun cancelShown() {
        NotificationManagerCompat.from(application).cancel(NOTIFICATION_ID)
    }

    private fun notify(results: Search.Results) {
        val manager = NotificationManagerCompat.from(application)
        // With notifications disabled nothing is built or posted, not even the channel.
        if (!manager.areNotificationsEnabled()) return
        // Creating a channel with an id that already exists adds no second one.
        createChannel()
        val destination = results.initialData.searchParams.destinationData
        val place = when (destination) {
            is DestinationData.City -> destination.city.name
            is DestinationData.Hotel -> destination.hotel.city.name
            else -> destination.latinCityName.orEmpty()
        }
        // The hotel count picks the plural form and fills the first placeholder, and the place
        // fills the second: 12 hotels give the plural for 12, formatted with 12 and the place.
        val text = stringProvider.getQuantityString(
            R.plurals.hl_notification_search_finished_text,
            results.hotels.size,
            results.hotels.size,
            place
        )
        val launchIntent = application.packageManager.getLaunchIntentForPackage(application.packageName)
        // With no launch intent, the notification is posted with no tap action.
        val contentIntent = launchIntent?.let {
            PendingIntent.getActivity(application, 0, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
        val notification = NotificationCompat.Builder(application, CHANNEL_ID)
            .setSmallIcon(application.applicationInfo.icon)
            .setContentTitle(stringProvider.getString(R.string.hl_notification_search_finished_title))
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        // SecurityException is caught so that a missing notification permission does not reach
        // onError and end the subscription.
        try {
            manager.notify(NOTIFICATION_ID, notification)
        } catch (e: SecurityException) {
            Timber.w(e, "no permission to post the search notification")
        }
    }

    private fun createChannel() {
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            CHANNEL_ID,
            stringProvider.getString(R.string.hl_notification_search_channel),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        (application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }

    private companion object {
        /**
         * NOTIFICATION_ID is shared by notify and cancelShown, so a newer result replaces the
         * shown notification.
         */
        const val CHANNEL_ID = "calbelor_hotel_search"
        const val NOTIFICATION_ID = 0x4854
    }
}
