/*
 * Ties the hotels part's background work to an activity's lifecycle. onCreate counts the session,
 * sends the session event, and starts several long-lived Rx subscriptions, all kept in one
 * CompositeDisposable. It also starts the two synchronizers and the search notifier. onDestroy
 * clears those subscriptions and stops the notifier. trackLaunchParams adds its analytics
 * subscription to the same disposable and passes a recognised deep link on to the resolver.
 */
package com.calbelor

import android.app.Activity
import android.content.Intent
import cyvatix.common.navigation.AppRouter
import cyvatix.common.statistics.appsflyer.AppsFlyer
import com.calbelor.analytics.app.AppAnalytics
import com.calbelor.analytics.app.AppAnalyticsData
import com.calbelor.analytics.app.AppAnalyticsEvent
import com.calbelor.analytics.app.AppAnalyticsInteractor
import com.calbelor.app.preferences.AppPreferences
import com.calbelor.core.account.sync.api.synchronizer.AccountDataSynchronizer
import com.calbelor.core.account.sync.api.synchronizer.FavoritesSynchronizer
import com.calbelor.core.location.LastKnownLocationProvider
import com.calbelor.core.location.NearestLocationsProvider
import com.calbelor.core.profile.preferences.ProfilePreferences
import com.calbelor.deeplink.DeeplinkResolverInteractor
import com.calbelor.deeplink.LaunchParams
import com.calbelor.gates.GatesLogosPrefetcher
import com.calbelor.notifier.SearchResultsNotifier
import com.calbelor.sdk.CurrencyRepository
import com.calbelor.sdk.SearchPreferences
import com.ixdelia.utils.BuildInfo
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

/**
 * What the hotels part does along the host activity's life: the session and launch analytics,
 * the account sync, the first currencies load, the search notifications, and handing deep links to
 * the resolver.
 */
class CalbelorActivityDelegate @Inject constructor(
    private val accountDataSynchronizer: AccountDataSynchronizer,
    private val appAnalytics: AppAnalytics,
    private val appAnalyticsData: AppAnalyticsData,
    private val appAnalyticsInteractor: AppAnalyticsInteractor,
    private val appPreferences: AppPreferences,
    private val appRouter: AppRouter,
    private val buildInfo: BuildInfo,
    private val appsFlyer: AppsFlyer,
    private val currencyRepository: CurrencyRepository,
    private val deeplinkResolverInteractor: DeeplinkResolverInteractor,
    private val favoritesSynchronizer: FavoritesSynchronizer,
    private val gatesLogosPrefetcher: GatesLogosPrefetcher,
    private val lastKnownLocationProvider: LastKnownLocationProvider,
    private val nearestLocationsProvider: NearestLocationsProvider,
    private val profilePreferences: ProfilePreferences,
    private val rxSchedulers: RxSchedulers,
    private val searchPreferences: SearchPreferences,
    private val searchResultsNotifier: SearchResultsNotifier
) {

    /**
     * Holds every subscription started by onCreate and trackLaunchParams. clear in onDestroy
     * disposes them but leaves the container usable, so the same delegate can be created again
     * afterwards.
     */
    private val disposables = CompositeDisposable()

    fun onCreate(activity: Activity) {
        // The session count is raised before SessionStarted is sent, so anything reading the count
        // while that event is handled already sees the new session.
        appPreferences.sessionsCount.increment()
        appAnalytics.sendEvent(AppAnalyticsEvent.SessionStarted)
        // Forwards each analytics event from the interactor to appAnalytics for as long as the
        // activity lives. No scheduler is set, so events are delivered on whatever thread the
        // interactor emits on. Errors are only logged.
        appAnalyticsInteractor.observeAnalyticsEvents()
            .subscribeBy(onError = Timber::e, onNext = appAnalytics::sendEvent)
            .addTo(disposables)
        // The currencies are subscribed to on the io scheduler only to start loading them. Emitted
        // lists are not used here, and an error is logged and ends the subscription.
        currencyRepository.observeCurrencies()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = Timber::e)
            .addTo(disposables)
        // Both synchronizers and the notifier are started here, but only the notifier is stopped
        // in onDestroy.
        accountDataSynchronizer.startSync()
        favoritesSynchronizer.startSync()
        searchResultsNotifier.start()
    }

    /**
     * Back in the app, a "search finished" notification has nothing left to tell.
     */
    fun onResume() {
        searchResultsNotifier.cancelShown()
    }

    /**
     * Back navigation is the screens' own; the hotels part keeps no activity-wide back state.
     */
    fun onBackPressed() = Unit

    fun onDestroy() {
        // Disposing here ends the analytics forwarding, the currency load and any launch-params
        // tracking still running.
        disposables.clear()
        searchResultsNotifier.stop()
    }

    /**
     * Sends the launch analytics, and passes a deep link to the hotels part on to the resolver.
     */
    fun trackLaunchParams(activity: Activity, intent: Intent, allowSendDeeplinkOpened: Boolean = true) {
        // Launch analytics run on the io scheduler and are kept in the same disposable. A call
        // made after onDestroy still subscribes, because clear does not block new additions.
        appAnalyticsInteractor.trackLaunchParams(activity, intent, allowSendDeeplinkOpened)
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = Timber::e)
            .addTo(disposables)
        // An intent without a data URI only sends the analytics and skips the deep link handling.
        val uri = intent.data ?: return
        val launchParams = LaunchParams.fromUri(uri)
        // URIs that LaunchParams maps to the NONE target are not passed to the resolver.
        if (launchParams.target != LaunchParams.Target.NONE) {
            deeplinkResolverInteractor.resolve(launchParams)
        }
    }
}
