/*
 * Reacts to finished flight and hotel searches: while the app is in the background it posts a
 * "search finished" notification that opens MainActivity, and it sends a statistics event. Flight
 * results arrive through onTicketResults, which is called from outside and also pushes the best
 * filtered price into the price calendar. Hotel results arrive through a subscription to the
 * hotels SDK search stream, which the constructor sets up except in SDK builds. Each notification
 * gets a fresh id, which is saved in preferences and reused as the PendingIntent request code.
 */
package ru.cyvatix.search

import android.annotation.SuppressLint
import android.app.Application
import android.app.PendingIntent
import android.content.Intent

import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import cyvatix.common.preferences.AppPreferences

import com.calbelor.sdk.SearchRepository
import com.calbelor.sdk.di.CalbelorSdkComponent
import com.calbelor.sdk.model.Search
import com.ixdelia.utils.BuildInfo

import io.reactivex.rxkotlin.ofType

import ru.cyvatix.base.R
import ru.cyvatix.extensions.isAppOnBackground
import ru.cyvatix.repositories.pricecalendar.PriceChartLoader
import ru.cyvatix.repositories.searching.SearchDataRepository
import ru.cyvatix.repositories.searching.params.SearchParamsRepository
import ru.cyvatix.statistics.AsAppStatistics
import ru.cyvatix.statistics.event.AsStatisticsEvent
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.utils.AppBuildInfo
import ru.cyvatix.utils.NotificationUtils

import timber.log.Timber

class SearchResultsHandler(
    appBuildInfo: AppBuildInfo,
    private val app: Application,
    private val appPreferences: AppPreferences,
    private val asAppStatistics: AsAppStatistics,
    private val searchDataRepository: SearchDataRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val priceChartLoader: PriceChartLoader,
) {

    /**
     * Taken from the SDK component singleton when the handler is built, not passed in.
     */
    private val hlSearchRepository: SearchRepository =
        CalbelorSdkComponent.get().searchRepository()

    init {
        if (appBuildInfo.appType != BuildInfo.AppType.SDK) {
            observeHotelsSearch()
        }
    }

    fun onTicketResults() {
        if (app.isAppOnBackground) {
            // Flights use launch type 20 and hotels use 21; the value is put into the
            // KEY_LAUNCH_TYPE extra of the intent that the notification opens.
            showNotification(R.string.tickets_search_finished, 20)
            asAppStatistics.sendEvent(
                AsStatisticsEvent.NotificationSend(
                    "Search",
                    "Search Finished",
                    "Flights",
                    searchDataRepository.searchData?.searchId
                        ?: ""
                )
            )
        }

        // Runs whether or not the app is in the background.
        updateCalendarBestPrice()
    }

    @SuppressLint("CheckResult")
    private fun observeHotelsSearch() {
        // Only Results events with a non-empty searchId reach onHotelsResult, and stream errors
        // are only logged through Timber. The returned Disposable is not kept.
        hlSearchRepository.searchStream
            .ofType<Search.Results>()
            .filter { it.searchInfo.searchId.isNotEmpty() }
            .subscribe(
                { onHotelsResult(it) },
                Timber::e
            )
    }

    private fun onHotelsResult(results: Search.Results) {
        if (app.isAppOnBackground) {
            showNotification(R.string.hotels_search_finished, 21)

            asAppStatistics.sendEvent(
                AsStatisticsEvent.NotificationSend(
                    "Search",
                    "Search Finished",
                    "Hotels",
                    results.searchInfo.searchId
                )
            )
        }
    }

    private fun showNotification(@StringRes title: Int, launchType: Int) {
        val id = NotificationUtils.retrieveNextNotificationId()
        // Stores the id so that the posted notification can be found by it later.
        appPreferences.searchFinishedNotificationId.set(id)

        val resultIntent = Intent(app, MainActivity::class.java)
            .putExtra("KEY_LAUNCH_TYPE", launchType)
        // Using the notification id as the request code keeps the PendingIntents of separate
        // notifications apart. FLAG_UPDATE_CURRENT replaces the extras if one with the same code
        // already exists.
        val resultPendingIntent = PendingIntent.getActivity(
            app,
            id,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationText = app.resources.getString(R.string.search_finished_notif_body)

        // setDefaults(-1) equals Notification.DEFAULT_ALL, which turns on the default sound,
        // vibration and lights. Auto-cancel removes the notification once it is tapped.
        val builder =
            NotificationCompat.Builder(app, "ru.cyvatix.channel.general")
                .setStyle(NotificationCompat.BigTextStyle().bigText(notificationText))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(app.getString(title))
                .setContentText(notificationText)
                .setDefaults(-1)
                .setAutoCancel(true)
        builder.color = ContextCompat.getColor(app, R.color.brand_primary_500)
        builder.setContentIntent(resultPendingIntent)

        NotificationUtils.notify(id, builder.build())
    }

    private fun updateCalendarBestPrice() {
        val filtersResult = searchDataRepository.filtersResult
        // Only the first filtered item is sent to the calendar, together with the current search
        // params. Nothing happens when there is no filter result or its list is empty.
        if (filtersResult != null && filtersResult.items.isNotEmpty()) {
            priceChartLoader.addBestPriceToCalendar(
                searchParamsRepository.get(),
                filtersResult.items[0]
            )
        }
    }

}
