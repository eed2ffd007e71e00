/*
 * Handles the subscription steps that are not tied to one kind of subscription. Access depends
 * only on the login state in ProfileStorage. loadSubscriptions fetches the list with the device
 * token and writes it into SubscriptionsDBHandler. updateSubscriptionSettings sends the push id
 * together with the stored currency and a server-supported locale. The Completable methods do
 * nothing until subscribed and set no scheduler themselves, so the caller chooses the thread.
 */
package ru.cyvatix.repositories.subscriptions

import cyvatix.common.locale.LocaleUtil
import cyvatix.common.preferences.AppPreferences
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.api.subscriptions.request.SubscriptionSettingsRequest
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.source.DeviceDataProvider
import ru.cyvatix.subscriptions.SubscriptionsDBHandler
import timber.log.Timber

/**
 * What all subscriptions share: who may have them (logged-in users), loading them from the
 * server into the database, the notification settings, and reporting opened pushes.
 */
@Singleton
class CommonSubscriptionsRepository @Inject constructor(
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val subscriptionsService: SubscriptionsService,
    private val profileStorage: ProfileStorage,
    private val deviceDataProvider: DeviceDataProvider,
    private val appPreferences: AppPreferences
) {

    fun haveAccessToSubscriptions(): Boolean = profileStorage.isLoggedIn()

    /** Replaces the stored subscriptions with the ones the server has. */
    fun loadSubscriptions(): Completable =
        subscriptionsService.getSubscriptions(deviceDataProvider.token)
            .doOnSuccess { subscriptionsDBHandler.updateAllSubscriptions(it) }
            .ignoreElement()

    fun deleteAllSubscriptions(): Completable = subscriptionsDBHandler.deleteAllSubscriptions()

    fun updateSubscriptionSettings(pushId: String?): Completable =
        subscriptionsService.updateSettings(
            deviceDataProvider.token,
            SubscriptionSettingsRequest(pushId, appPreferences.currency.get(), LocaleUtil.getServerSupportedLocale())
        )

    /**
     * Subscribes on the io scheduler itself and returns nothing to the caller. A failure is only
     * logged as a warning, so the open event can be lost without any retry.
     */
    fun sendOpenPushEvent(directionSubscriptionId: String) {
        subscriptionsService.sendOpenPushEvent(deviceDataProvider.token, directionSubscriptionId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, Timber::w)
    }
}
