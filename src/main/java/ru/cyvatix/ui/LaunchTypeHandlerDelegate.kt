/*
 * Sends the main activity to a screen chosen by how the app was launched, and reports each launch
 * to statistics. Each incoming intent is wrapped in a LaunchIntentHolder. showRightScreen then
 * maps its integer launch type to a router call and labels the launch "organic", "push" or "url
 * schema". It then logs an AppLaunch event and clears the launch type. Short links take an
 * asynchronous path: loadFullUrl unshortens them off the main thread, and openUrl sends the result
 * back through onNewIntent. A BadLaunchException or a failed unshortening falls back to the search
 * tab, and every Rx subscription shares one CompositeDisposable that onDestroy disposes.
 */
package ru.cyvatix.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.browser.customtabs.CustomTabsIntent

import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.api.StatisticsEvent
import cyvatix.common.statistics.api.StatisticsParam
import cyvatix.common.statistics.api.StatisticsTracker
import cyvatix.flights.search.filters.domain.presets.SaveFilterPresetsUseCase
import cyvatix.profile.auth.api.LoginStatsInteractor

import com.ixdelia.core.featureflags.FeatureFlagsRepository
import com.ixdelia.core.shortener.UrlShortener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.cyvatix.base.R
import ru.cyvatix.constants.SearchSource
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.di.AppComponent
import ru.cyvatix.launchfeatures.BadLaunchException
import ru.cyvatix.launchfeatures.LaunchIntentHolder
import ru.cyvatix.navigation.MainTabsProvider
import ru.cyvatix.navigation.ProfileTab
import ru.cyvatix.navigation.searchTab
import ru.cyvatix.screen.documents.DocumentCreationActivity
import ru.cyvatix.screen.initial.LaunchStatsInteractor
import ru.cyvatix.statistics.NotificationStatistics
import ru.cyvatix.ui.activity.MainActivity
import ru.cyvatix.ui.launch.FlightsLaunchRouter
import ru.cyvatix.ui.launch.HotelsLaunchRouter
import ru.cyvatix.ui.launch.RouterRegistry
import ru.cyvatix.ui.launch.SubscriptionsLaunchRouter
import ru.cyvatix.utils.AppBuildInfo

import timber.log.Timber

class LaunchTypeHandlerDelegate(val activity: MainActivity) {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var mainTabsProvider: MainTabsProvider

    @Inject
    lateinit var routerFlights: FlightsLaunchRouter

    @Inject
    lateinit var routerHotels: HotelsLaunchRouter

    @Inject
    lateinit var routerSubscriptions: SubscriptionsLaunchRouter

    @Inject
    lateinit var routerRegistry: RouterRegistry

    @Inject
    lateinit var urlShortener: UrlShortener

    @Inject
    lateinit var statisticsTracker: StatisticsTracker

    @Inject
    lateinit var featureFlagRepository: FeatureFlagsRepository

    @Inject
    lateinit var userIdentificationPrefs: UserIdentificationPrefs

    @Inject
    lateinit var loginStatsInteractor: LoginStatsInteractor

    @Inject
    lateinit var launchStatsInteractor: LaunchStatsInteractor

    @Inject
    lateinit var saveFilterPresets: SaveFilterPresetsUseCase

    @Inject
    lateinit var notificationStatistics: NotificationStatistics

    @Inject
    lateinit var launchIntentHolder: LaunchIntentHolder

    @Inject
    lateinit var appBuildInfo: AppBuildInfo

    /**
     * Holds the unshortening, flight-search and notification subscriptions; once onDestroy
     * disposes it, anything added later through addTo is disposed at once.
     */
    val compositeDisposable = CompositeDisposable()

    init {
        // Fills every @Inject field; it has to run first, because reading a lateinit field before
        // it is set throws.
        AppComponent.get().inject(this)
    }

    fun onNewIntent(intent: Intent) {
        // Replaces the holder built at injection, so later reads of data, extras and launch type
        // see this intent instead of the earlier one.
        launchIntentHolder = LaunchIntentHolder(intent, appBuildInfo)
        launchApp()
    }

    fun onDestroy() {
        compositeDisposable.dispose()
    }

    fun openUrl(url: String?) {
        // Relaunch with the resolved URL as the launch intent's data
        activity.intent.data = Uri.parse(url)
        launchIntentHolder.resetLaunchType()
        onNewIntent(activity.intent)
    }

    @Throws(BadLaunchException::class)
    fun showRightScreen() {
        // Filter presets are saved for any launch that carries a data URI, before the launch type
        // is even looked at.
        launchIntentHolder.data?.let { saveFilterPresets.invoke(it) }
        // This default stays for branches that never overwrite it: 6, 13 and 5, and also 3 or 17
        // when the intent did not come from a notification.
        var launchMethod = "url schema"
        // Raw launch types reported by LaunchIntentHolder
        when (launchIntentHolder.launchType) {
            1 -> {
                showSettings()
                launchMethod = "organic"
            }
            6 -> {
                manageSearchLaunch(SearchSource.URL)
                sendPushOpenedIfFromPush(launchIntentHolder.intentExtras)
            }
            19 -> {
                showFaq()
                launchMethod = "organic"
            }
            // Nothing opens yet; the unshortened URL comes back later through openUrl, and type 13
            // also skips the referral event in logAppLaunchEvent.
            13 -> loadFullUrl(launchIntentHolder.data.toString())
            14 -> {
                showLoginScreen()
                launchMethod = "organic"
            }
            2 -> {
                manageSearchLaunch(SearchSource.Widget)
                launchMethod = "organic"
            }
            11 -> {
                manageShortcutLaunch(launchIntentHolder.action)
                launchMethod = "organic"
            }
            9 -> {
                openPassengerInfoFromPushNotification(launchIntentHolder.intentExtras)
                launchMethod = "push"
            }
            4 -> {
                showSettingsWidgetCity()
                launchMethod = "organic"
            }
            22 -> {
                router.launch(searchTab)
                launchMethod = "organic"
            }
            16 -> {
                router.launch(searchTab)
                // Opens the pushed link in a Custom Tab on top of the search tab, and does nothing
                // more when the data URI is null.
                openCustomChromeTab(launchIntentHolder.data)

                launchMethod = "push"

                sendPushOpenedIfFromPush(launchIntentHolder.intentExtras)
            }
            18 -> {
                activity.trackHotelsLaunch()
                routerHotels.openHotels(launchIntentHolder.data)
                launchMethod = "organic"
            }

            3 -> {
                routerSubscriptions.openSubscriptions(launchIntentHolder.intentExtras)
                if (launchIntentHolder.isFromNotification) {
                    launchMethod = "push"
                }
            }

            20 -> {
                launchMethod = "push"
                routerFlights.switchToFlights()
            }

            21 -> {
                launchMethod = "push"
                routerHotels.switchToHotels()
            }

            17 -> {
                // When exploreRouter is null nothing opens, but the launch is still logged below.
                routerRegistry.exploreRouter?.openDeeplink(launchIntentHolder.intent)

                if (launchIntentHolder.isFromNotification) {
                    launchMethod = "push"
                    sendPushOpenedIfFromPush(launchIntentHolder.intentExtras)
                }
            }

            0 -> {
                router.launch(mainTabsProvider.tabs.first())
                launchMethod = "organic"
            }

            5 -> routerFlights.openFlights()

            else -> launchMethod = "organic"
        }

        // Reached only if no branch threw; after a BadLaunchException, launchApp resets the type
        // instead and no AppLaunch event is sent.
        logAppLaunchEvent(launchMethod)
        launchIntentHolder.resetLaunchType()
    }

    fun sendPushOpenedIfFromPush(intentExtras: Bundle?) {
        // Sends nothing when the extras are null or hold no string under "id".
        val notificationId = intentExtras?.getString("id") ?: return
        sendPushOpened(notificationId)
    }

    fun openCustomChromeTab(uri: Uri?) {
        uri ?: return

        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(activity.resources.getColor(R.color.brand_primary_500))
            .build()

        customTabsIntent.launchUrl(activity, uri)
    }

    fun launchApp() {
        try {
            showRightScreen()
        } catch (e: BadLaunchException) {
            // The reset happens here because the exception skipped the reset at the end of
            // showRightScreen.
            launchIntentHolder.resetLaunchType()
            handleError(e)
        }
    }

    fun logAppLaunchEvent(launchMethod: String) {
        val uri = launchIntentHolder.data
        val data = uri?.toString()
        // These values go into the event map as they are, including a null link when the intent
        // has no data.
        val marker = userIdentificationPrefs.marker
        val buildVersion = "${appBuildInfo.versionName}(${appBuildInfo.versionCode})"

        statisticsTracker.trackEvent(
            event = StatisticsEvent.AppLaunch,
            params = mapOf(
                StatisticsParam.LaunchMethod to launchMethod,
                StatisticsParam.Link to data,
                StatisticsParam.Marker to marker,
                StatisticsParam.BuildVersion to buildVersion,
            ),
        )
        // Runs on every launch that gets this far, whatever the launch method.
        loginStatsInteractor.onSessionStarted()
        // Only URL-scheme launches that are not short links send the referral event; for example,
        // type 6 sends it with the intent's URI, while type 13 does not.
        if (launchMethod == "url schema" && launchIntentHolder.launchType != 13) {
            launchStatsInteractor.sendReferralLaunchEvent(uri)
        }
    }

    fun loadFullUrl(shortUrl: String?) {
        // A null short URL becomes an empty string instead of skipping the request. A result opens
        // on the main thread through openUrl, and an error goes to handleError.
        urlShortener.unshorten(shortUrl.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::openUrl, ::handleError)
            .addTo(compositeDisposable)
    }

    fun handleError(error: Throwable) {
        Timber.e(error, "Something wrong with app launching")
        router.launch(searchTab)
    }

    fun manageSearchLaunch(source: SearchSource) {
        // openFlights may return null, and in that case there is no subscription to track.
        routerFlights.openFlights(launchIntentHolder.intent, source, activity.dialogDelegate)
            ?.addTo(compositeDisposable)
    }

    fun openPassengerInfoFromPushNotification(bundle: Bundle?) {
        if (bundle == null) return

        // -1 marks a missing id. For example, a bundle without "id" opens only the Profile tab and
        // no document screen.
        val passengerId = bundle.getInt("id", -1)

        router.launch(ProfileTab)
        if (passengerId != -1) DocumentCreationActivity.create(activity, passengerId)
    }

    fun sendPushOpened(notificationId: String) {
        // The returned subscription is tracked so that onDestroy can cancel a send that is still
        // running.
        notificationStatistics
            .sendNotificationOpened(notificationId = notificationId)
            .addTo(compositeDisposable)
    }

    fun showSettings() {
        showProfile(target = "show_settings")
    }

    fun showSettingsWidgetCity() {
        showProfile(target = "show_airport_selector")
    }

    fun showFaq() {
        showProfile(target = "show_faq")
    }

    fun showLoginScreen() {
        showProfile(target = "show_login_screen")
    }

    /**
     * When profileRouter is null this does nothing, yet showRightScreen still logs an organic
     * launch.
     */
    fun showProfile(target: String) {
        routerRegistry.profileRouter?.showProfile(target)
    }

    fun manageShortcutLaunch(action: String?) {
        // A null or unknown shortcut action opens nothing, although showRightScreen still reports
        // the launch as organic.
        when (action) {
            "ru.cyvatix.action.LAUNCH_PRICE_MAP" -> routerRegistry.exploreRouter?.openDeeplink()
            "ru.cyvatix.action.LAUNCH_FAVORITES" -> routerSubscriptions.openSubscriptions(null)
            "ru.cyvatix.action.LAST_SEARCH" -> routerFlights.openFlightsWithLastSearch()
            else -> {
            }
        }
    }
}
