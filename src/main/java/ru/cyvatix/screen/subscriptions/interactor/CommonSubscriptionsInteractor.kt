package ru.cyvatix.screen.subscriptions.interactor

import io.reactivex.Completable
import javax.inject.Inject
import ru.cyvatix.api.subscriptions.SubscriptionsService
import ru.cyvatix.core.identification.UserIdentificationPrefs
import ru.cyvatix.repositories.profile.ProfileStorage
import ru.cyvatix.subscriptions.SubscriptionsDBHandler

/**
 * Subscriptions shared by the profile, the login and the start of the app: the user's direction
 * and ticket subscriptions are loaded from the server into the local database. Only logged-in
 * users have subscriptions; for others nothing is loaded.
 */
class CommonSubscriptionsInteractor @Inject constructor(
    private val subscriptionsService: SubscriptionsService,
    private val subscriptionsDBHandler: SubscriptionsDBHandler,
    private val userIdentificationPrefs: UserIdentificationPrefs,
    private val profileStorage: ProfileStorage,
) {

    fun reinitSubscriptions(): Completable {
        if (!profileStorage.isLoggedIn()) return Completable.complete()
        return subscriptionsService.getSubscriptions(userIdentificationPrefs.token)
            .doOnSuccess { subscriptionsDBHandler.updateAllSubscriptions(it) }
            .ignoreElement()
    }

    /** Drops the local subscriptions, e.g. after logout. */
    fun clearSubscriptions(): Completable = subscriptionsDBHandler.deleteAllSubscriptions()
}
