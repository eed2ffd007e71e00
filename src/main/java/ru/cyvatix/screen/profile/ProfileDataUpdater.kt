/*
 * Refreshes profile-related data in the background. actualizeData starts the mailing and
 * subscription refreshes, and for a logged-in user it also pulls contacts into settings and syncs
 * documents. Each call subscribes and returns at once. Nothing waits for or cancels the work, and
 * the streams run with no order between them.
 */
package ru.cyvatix.screen.profile

import android.annotation.SuppressLint
import com.ixdelia.utils.rx.RxSchedulers
import io.reactivex.rxkotlin.subscribeBy
import ru.cyvatix.repositories.profile.MailingRepository
import ru.cyvatix.repositories.profile.ProfileRepository
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.repositories.settings.SettingsRepository
import ru.cyvatix.repositories.subscriptions.CommonDocumentsInteractor
import ru.cyvatix.screen.subscriptions.interactor.CommonSubscriptionsInteractor
import timber.log.Timber

class ProfileDataUpdater(
    val commonDocumentsInteractor: CommonDocumentsInteractor,
    val mailingRepository: MailingRepository,
    val profileRepository: ProfileRepository,
    val profileStorage: ProfileStorage,
    val rxSchedulers: RxSchedulers,
    val settingsRepository: SettingsRepository,
    val subscriptionsInteractor: CommonSubscriptionsInteractor
) {

    /**
     * The disposables are not kept, which is why the unused-result lint check is suppressed.
     * Failures are only logged.
     */
    @SuppressLint("CheckResult")
    fun actualizeData() {
        mailingRepository
            .actualize()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = { Timber.e(it) })

        subscriptionsInteractor
            .reinitSubscriptions()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = { Timber.e(it) })

        // Both server syncs are skipped when no user is logged in.
        if (profileStorage.isLoggedIn()) {
            syncContactsWithServer()
            syncDocumentsWithServer()
        }
    }

    @SuppressLint("CheckResult")
    fun syncContactsWithServer() {
        profileRepository
            .requestUserSettings()
            .doOnSuccess {
                // There is no observeOn, so this runs on the thread the request emits on.
                // Afterwards the settings hold the email and phone the server returned.
                settingsRepository.updateContacts(it.email, it.phoneNumber)
            }
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = { Timber.e(it) })
    }

    @SuppressLint("CheckResult")
    fun syncDocumentsWithServer() {
        commonDocumentsInteractor
            .syncDocumentsWithServer()
            .subscribeOn(rxSchedulers.io())
            .subscribeBy(onError = { Timber.e(it) })
    }
}
